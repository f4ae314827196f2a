package ic

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/** A scope's getContributedClassifier under R8's name (g). */
fun kotlin.reflect.jvm.internal.impl.resolve.scopes.ResolutionScope.g(
    name: kotlin.reflect.jvm.internal.impl.name.Name,
    location: kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation,
) = getContributedClassifier(name, location)
