/*
 * Packs six captured values and a flags integer into one two-argument composable function. Each
 * constructor fills the six slots so that render, switching on kind, casts them back and forwards
 * them to one of five composable targets. invoke only unpacks the composer and the changed mask
 * and defers to render, so the kind fixed at construction picks the target for the object's
 * lifetime.
 */
package app.message.ui

import github.leavesczy.matisse.ImageEngine
import github.leavesczy.matisse.MediaResource
import app.compose.f7_2
import app.compose.hb_2
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerState
import androidx.compose.animation.core.Transition
import h5.e
import o0.B
import w0.a
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy

/**
 * Jetpack Compose lambda wrapper that delegates invocation to captured state.
 */
class ComposableLambda2 : kotlin.jvm.internal.k_2, Function2<Any?, Any?, Any?> {
    @JvmField val kind: Int
    @JvmField val changedFlags: Int
    /**
     * Untyped slots whose meaning depends on kind and on the constructor that filled them; render
     * casts them back, so a slot of the wrong type fails with ClassCastException only when
     * rendered.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?

    constructor(flags: Int, `$left`: Function2<Any?, Any?, Any?>, `$right`: Function3<Any?, Any?, Any?, Any?>, `$changed`: Function2<Any?, Any?, Any?>,
                `$payload`: Function2<Any?, Any?, Any?>, composer: WindowInsets, `$changedFlags`: Function2<Any?, Any?, Any?>) : super(2) {
        // Slots are filled in parameter order, so render kind 1 forwards the six values in this
        // same order.
        kind = 1
        changedFlags = flags
        first = `$left`
        second = `$right`
        third = `$changed`
        fourth = `$payload`
        fifth = composer
        sixth = `$changedFlags`
    }

    fun render(composer: Composer, changed: Int) {
        val payload = second
        val result = third
        val localChange = sixth
        val owner = fifth
        val dependencies = fourth
        val `$kind` = kind
        val `$changedFlags` = changedFlags
        val `$dispatcher` = first
        when (`$kind`) {
            0 -> {
                // Kind 0 reads first, third, fourth, fifth, sixth, second, which the generic
                // constructor fills with value1 through value6 in order.
                h5.c_2.e(`$dispatcher` as Transition<Any?>,
                         result as Function1<Any?, Any?>,
                         dependencies as Modifier,
                         owner as EnterTransition,
                         localChange as ExitTransition,
                         payload as Function3<Any?, Any?, Any?, Any?>,
                         composer,
                         o0.t_2.p(`$changedFlags` or 1))
                return
            }
            1 -> {
                // Only kind 1 inspects the per-call changed value: when its two low bits equal 2
                // and composer B() returns true, the body is skipped. Example: changed 6 gives 6
                // and 3 = 2, so B() decides; changed 7 gives 3 and the call always happens.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as Composer
                    if (composerImpl.B()) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // changedFlags goes in raw as the first argument and 0 as the last, unlike the
                // other branches.
                f7_2.d(changedFlags,
                    `$dispatcher` as Function2<Any?, Any?, Any?>,
                    payload as Function3<Any?, Any?, Any?, Any?>,
                    result as Function2<Any?, Any?, Any?>,
                    dependencies as Function2<Any?, Any?, Any?>,
                    owner as WindowInsets,
                    localChange as Function2<Any?, Any?, Any?>,
                    composer, 0)
                return
            }
            2 -> {
                // Yields modifier, state, colors, measurePolicy, shape, otherShape, matching the
                // kind 2 constructor's parameter order.
                hb_2.f(dependencies as Modifier,
                       `$dispatcher` as TimePickerState,
                       result as TimePickerColors,
                       owner as MeasurePolicy,
                       localChange as Shape,
                       payload as Shape,
                       composer,
                       o0.t_2.p(`$changedFlags` or 1))
                return
            }
            3 -> {
                // The first slot is the w0.a_2 receiver; here o0.t_2.p gets changedFlags alone and
                // the lowest bit is set on its result.
                val context = `$dispatcher`
                val helper = result
                val application = dependencies
                val insets = owner
                val timePickerState = localChange
                val displaying = payload
                (context as w0.a_2).a(helper,
                        application,
                        insets,
                        timePickerState,
                        displaying,
                        composer,
                        o0.t_2.p(`$changedFlags`) or 1)
                return
            }
            else -> {
                // Kind 4 and any unknown kind land here; the slot order matches the kind 4
                // constructor, but through the generic constructor it yields value1, value3,
                // value4, value5, value2, value6.
                val editor = `$dispatcher`
                val composable = dependencies
                l9.j_2.b(editor as LazyGridItemScope,
                         composable as MediaResource,
                         owner as l9.r_2,
                         localChange as ImageEngine,
                         result as Function1<Any?, Any?>,
                         payload as Function1<Any?, Any?>,
                         composer,
                         o0.t_2.p(`$changedFlags` or 1))
                return
            }
        }
    }

    /**
     * composer must be a Composer and changed a Number, else ClassCastException; every kind then
     * calls render and returns Unit.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val unit = Unit
        return when (kind) {
            0 -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
            1 -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
            2 -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
            3 -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
            else -> {
                render(composer as Composer, (changed as Number).toInt())
                unit
            }
        }
    }

    constructor(transition: LazyGridItemScope, resource: MediaResource, options: l9.r_2, engine: ImageEngine,
                onFirst: Function1<Any?, Any?>, onSecond: Function1<Any?, Any?>, flags: Int) : super(2) {
        kind = 4
        first = transition
        fourth = resource
        fifth = options
        sixth = engine
        third = onFirst
        second = onSecond
        changedFlags = flags
    }

    constructor(modifier: Modifier, state: TimePickerState, colors: TimePickerColors, measurePolicy: MeasurePolicy,
                shape: Shape, otherShape: Shape, flags: Int) : super(2) {
        kind = 2
        fourth = modifier
        first = state
        third = colors
        fifth = measurePolicy
        sixth = shape
        second = otherShape
        changedFlags = flags
    }

    /**
     * The caller picks kind; value2 goes to third and value6 to second, which lines up with the
     * kind 0 and kind 3 branches of render.
     */
    constructor(value1: Any?, value2: Any?, value3: Any?, value4: Any?, value5: Any?, value6: Any?,
                flags: Int, lambdaKind: Int) : super(2) {
        kind = lambdaKind
        first = value1
        third = value2
        fourth = value3
        fifth = value4
        sixth = value5
        second = value6
        changedFlags = flags
    }
}
