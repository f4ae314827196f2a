package ab

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/** kotlin-reflect's (served) ModuleDescriptor with its builtIns (j), and CallableMemberDescriptor. */
fun ModuleDescriptor.j(): KotlinBuiltIns = getBuiltIns()
