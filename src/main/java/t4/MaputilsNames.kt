/*
 * Adds a kotlin-reflect type helper and a composable membership check to the shared b_2 holder.
 */
package t4

import androidx.compose.runtime.collectAsState
import o0.call
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutionKt

/** TypeUtils.asSimpleType (kotlin-reflect, served) on R8's merged class (h). */
fun b_2.h(type: KotlinType): SimpleType = TypeSubstitutionKt.asSimpleType(type)


/** Whether the stored user is a VIP (K; the counterpart of rememberIsLogin, J). */
fun b_2.K(composer: androidx.compose.runtime.Composer): Boolean = composer.call {
    // collectAsState subscribes to the shared user state, so callers recompose when the stored
    // user changes. A null user and a null vip flag both yield false.
    val user = com.seltania.lvxingzong.MainApplication.instance!!.shareModel.first.state.collectAsState()
    (user.value as com.seltania.lvxingzong.data.api.ResUserInfo?)?.vip == true
}
