package ab

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor

/** kotlin-reflect's (served) ModuleDescriptor (c0_2) with its builtIns (j), and CallableMemberDescriptor (c_2). */
typealias c0_2 = ModuleDescriptor
typealias c_2 = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor

fun ModuleDescriptor.j(): KotlinBuiltIns = getBuiltIns()
