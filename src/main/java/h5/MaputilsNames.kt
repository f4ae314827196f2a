@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import o0.call

/** kotlinx.coroutines' (served) handleUncaughtCoroutineException on R8's merged class (q0). */
fun a_2.q0(context: CoroutineContext, exception: Throwable) = kotlinx.coroutines.internal.handleUncaughtCoroutineException(context, exception)

/*
 * R8's merged static classes as MapUtilsKt's compiled-form screens call them: Scaffold with a top
 * bar and a content slot (a_2.g; the masks leave the rest at their defaults), launch (c_2.h0, its
 * $default form), CoroutineScope(context) (f_2.a), a value or its fallback (f_2.Z),
 * mutableIntStateOf (d_2.u), rememberLauncherForActivityResult (d_2.v), and Updater's set (b_2.C)
 * and update (b_2.F) for any node type.
 */
@Suppress("UNCHECKED_CAST")
fun a_2.g(
    modifier: androidx.compose.ui.Modifier?, topBar: Any?, content: Any?,
    composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) = run {
    composer.call {
        androidx.compose.material3.Scaffold(
            modifier = modifier ?: androidx.compose.ui.Modifier,
            topBar = topBar as @androidx.compose.runtime.Composable () -> Unit,
            // A composable lambda is a Function2 first, so a Kotlin cast to a one-parameter composable
            // type (arity 3) fails; it is called through its own three-argument invoke.
            content = { padding ->
                val current = androidx.compose.runtime.currentComposer
                if (content is androidx.compose.runtime.internal.ComposableLambda) {
                    content.invoke(padding, current, 0)
                } else {
                    (content as Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>).invoke(padding, current, 0)
                }
            },
        )
    }
}

@Suppress("UNCHECKED_CAST")
fun c_2.h0(
    scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: Int,
    block: Function2<*, *, *>, mask: Int,
): kotlinx.coroutines.Job = scope.launch(
    context ?: kotlin.coroutines.EmptyCoroutineContext,
    block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
)

fun f_2.a(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

/** The value when it is there, else the fallback (a missing intent extra keeps the location's address). */
fun f_2.Z(fallback: String, value: String?): String = value ?: fallback

fun d_2.u(value: Int): androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

@Suppress("UNCHECKED_CAST")
fun <I, O> d_2.v(
    contract: androidx.activity.result.contract.ActivityResultContract<I, O>, onResult: Function1<*, *>,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = run {
    composer.call { androidx.activity.compose.rememberLauncherForActivityResult(contract, onResult as (O) -> Unit) }
}

fun <T, V> b_2.C(composer: androidx.compose.runtime.Composer, value: V, block: Function2<T, V, Unit>) =
    androidx.compose.runtime.Updater<T>(composer).set(value) { block(this, it) }

fun <T, V> b_2.F(composer: androidx.compose.runtime.Composer, value: V, block: Function2<T, V, Unit>) =
    androidx.compose.runtime.Updater<T>(composer).update(value) { block(this, it) }
