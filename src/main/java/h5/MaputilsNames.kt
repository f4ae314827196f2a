/*
 * Gathers the helpers used by the map and utility screens: uncaught-exception forwarding, a page
 * builder, launch with a nullable context, scope creation, a string fallback, int state, an
 * activity-result launcher, and node updaters. The page builder a_2.g is the involved part. It
 * asks takesPadding, which inspects the body by reflection, and then draws either a Material3
 * Scaffold that passes the body its inner padding or a plain column page whose body gets a
 * ColumnScope. Both paths call the body through ComposableLambda's own three-argument invoke when
 * it is one.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package h5

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxSize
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
/**
 * The page a_2.g, one declaration for both callers, which pass the same arguments (null modifier,
 * a top bar, a composableLambda body, masks 432 and 1) but bodies of different receivers:
 * - MapUtilsKt's MapScreen and ScrollableScreen: a Scaffold whose content slot hands the body its
 *   PaddingValues;
 * - util/AppUtils' FeedbackScreen: a Column with the title bar over a column body (a ColumnScope
 *   receiver, FeedbackScreenContent), the body getting the height the title leaves.
 * Which one is told by the body itself (see [takesPadding]). A composable lambda is a Function2
 * first, so a Kotlin cast to a one-parameter composable type (arity 3) fails; it is called
 * through its own three-argument invoke with the receiver it expects.
 */
@Suppress("UNCHECKED_CAST")
fun a_2.g(
    modifier: androidx.compose.ui.Modifier?, topBar: Any?, content: Any?,
    composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) = if (!takesPadding(content)) columnPage(modifier, topBar, content, composer) else run {
    // This branch is reached for any body that takesPadding does not identify as a ColumnScope
    // body.
    composer.call {
        // A null modifier becomes the bare Modifier, and the top bar must be a no-argument
        // composable lambda.
        androidx.compose.material3.Scaffold(
            modifier = modifier ?: androidx.compose.ui.Modifier,
            topBar = topBar as @androidx.compose.runtime.Composable () -> Unit,
            // A composable lambda is a Function2 first, so a Kotlin cast to a one-parameter composable
            // type (arity 3) fails; it is called through its own three-argument invoke.
            content = { padding ->
                val current = androidx.compose.runtime.currentComposer
                if (content is androidx.compose.runtime.internal.ComposableLambda) {
                    // The padding goes to the body untouched so it can inset itself below the top
                    // bar, and the 0 sets no changed flags.
                    content.invoke(padding, current, 0)
                } else {
                    (content as Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>).invoke(padding, current, 0)
                }
            },
        )
    }
}

/** util/AppUtils' page: the title bar over a column body (the body gets the height the title leaves). */
@Suppress("UNCHECKED_CAST")
private fun columnPage(
    modifier: androidx.compose.ui.Modifier?, titleBar: Any?, content: Any?, composer: androidx.compose.runtime.Composer,
) = composer.call {
    // A null modifier means fillMaxSize here, unlike the Scaffold branch, which falls back to the
    // bare Modifier.
    androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier.fillMaxSize()) {
        (titleBar as @androidx.compose.runtime.Composable () -> Unit)()
        // The body is a composableLambda of a Function3 (a ColumnScope.() -> Unit in compiled form);
        // Kotlin's checked cast counts it a Function2, so it is invoked as the ComposableLambda it is.
        androidx.compose.foundation.layout.Column(androidx.compose.ui.Modifier.weight(1f)) {
            // this is the inner column's ColumnScope, so weight or alignment modifiers used by the
            // body apply within the inner column.
            if (content is androidx.compose.runtime.internal.ComposableLambda) {
                // The scope is passed as the first argument, the same position where the Scaffold
                // branch passes padding.
                content.invoke(this, androidx.compose.runtime.currentComposer, 0)
            } else {
                (content as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit)(this)
            }
        }
    }
}

/**
 * Whether the page's body takes the Scaffold's PaddingValues (MapUtilsKt's bodies, share.c0_2 and
 * u.n1_2) rather than a ColumnScope receiver (util/AppUtils' FeedbackScreenContent). A
 * composableLambda (h5.a_2.O) holds the body it wraps in its _block; the body's own
 * three-argument invoke names its first parameter's type. A body that names neither is taken as
 * the Scaffold's, the slot this page had before the merge for MapUtilsKt.
 */
private fun takesPadding(content: Any?): Boolean {
    // For a ComposableLambda, the wrapped block is read from its _block field. If the read fails
    // or yields null, the lambda itself is inspected. A null content returns true.
    val body = if (content is androidx.compose.runtime.internal.ComposableLambda) {
        runCatching {
            content.javaClass.getDeclaredField("_block").apply { isAccessible = true }.get(content)
        }.getOrNull() ?: content
    } else {
        content
    } ?: return true
    // Only three-parameter invoke methods that are neither bridges nor synthetic count, because a
    // bridge's Object parameter would match neither type. A ComposableLambda whose block could not
    // be read shows an Object-typed invoke and so falls through to true.
    val first = body.javaClass.methods
        .filter { it.name == "invoke" && it.parameterCount == 3 && !it.isBridge && !it.isSynthetic }
        .map { it.parameterTypes[0] }
    // PaddingValues is tested first, so a body with both kinds of overload takes the Scaffold
    // path.
    return when {
        first.any { androidx.compose.foundation.layout.PaddingValues::class.java.isAssignableFrom(it) } -> true
        first.any { androidx.compose.foundation.layout.ColumnScope::class.java.isAssignableFrom(it) } -> false
        else -> true
    }
}

/**
 * A null context becomes EmptyCoroutineContext, so the coroutine runs in the scope's own context.
 * The block must be a suspending CoroutineScope-receiver lambda for the cast.
 */
@Suppress("UNCHECKED_CAST")
fun c_2.h0(
    scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: Int,
    block: Function2<*, *, *>, mask: Int,
): kotlinx.coroutines.Job = scope.launch(
    context ?: kotlin.coroutines.EmptyCoroutineContext,
    block = block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
)

/**
 * CoroutineScope(context) adds a Job when the context has none, so cancelling the scope cancels
 * its children.
 */
fun f_2.a(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)

/** The value when it is there, else the fallback (a missing intent extra keeps the location's address). */
fun f_2.Z(fallback: String, value: String?): String = value ?: fallback

/**
 * The int state holds an unboxed Int, and writing it recomposes its readers.
 */
fun d_2.u(value: Int): androidx.compose.runtime.MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)

/**
 * The launcher is remembered across recompositions, and the most recent onResult is the one called
 * when a result arrives.
 */
@Suppress("UNCHECKED_CAST")
fun <I, O> d_2.v(
    contract: androidx.activity.result.contract.ActivityResultContract<I, O>, onResult: Function1<*, *>,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = run {
    // onResult must accept the contract's output type.
    composer.call { androidx.activity.compose.rememberLauncherForActivityResult(contract, onResult as (O) -> Unit) }
}

/**
 * set runs block when the node is created and again whenever the value differs from the remembered
 * one.
 */
fun <T, V> b_2.C(composer: androidx.compose.runtime.Composer, value: V, block: Function2<T, V, Unit>) =
    androidx.compose.runtime.Updater<T>(composer).set(value) { block(this, it) }

/**
 * update stores the value on creation without running block, and runs block only on later changes.
 */
fun <T, V> b_2.F(composer: androidx.compose.runtime.Composer, value: V, block: Function2<T, V, Unit>) =
    androidx.compose.runtime.Updater<T>(composer).update(value) { block(this, it) }
