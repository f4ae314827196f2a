@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ra

/** kotlin.reflect's KClass (d_2), KClassifier (e_2), KType (s_2) and KTypeParameter (t_2). */
typealias d_2 = kotlin.reflect.KClass<*>
typealias e_2 = kotlin.reflect.KClassifier
typealias s_2 = kotlin.reflect.KType
typealias t_2 = kotlin.reflect.KTypeParameter

/** Offset(x, y) in its packed form (a marker's anchor) on R8's merged class (e). */
fun d0_2.e(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue
