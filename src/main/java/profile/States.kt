package profile

import androidx.compose.runtime.State

/** The state VipCardContent reads the user from (its R8 name; o0.g3_2 stands for MutableIntState elsewhere). */
typealias g3_2 = State<*>
