/*
 * Gives Java callers static entry points to three layout APIs: the modifier materializer a layout
 * node needs, a custom measure block, and a size-change callback. h and l take raw function types
 * and cast them to the exact types the library expects.
 */
package androidx.compose.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** R8's name for LayoutKt: modifierMaterializerOf in its JVM form. */
public final class a_2 {
    /**
     * Private, so no instances can be made from outside.
     */
    private a_2() {
    }

    public static Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> j(Modifier modifier) {
        return LayoutKt.modifierMaterializerOf(modifier);
    }

    /** Modifier.layout(measure) (h): the measure block a compiled-form Function3 of scope, measurable and constraints. */
    @SuppressWarnings("unchecked")
    public static Modifier h(Modifier modifier, Function3<?, ?, ?, ?> measure) {
        // The cast is unchecked because of erasure, so a block of other types fails only when
        // measurement calls it.
        return LayoutModifierKt.layout(modifier, (Function3<MeasureScope, Measurable, Constraints, MeasureResult>) measure);
    }

    /** Modifier.onSizeChanged (l): the block a compiled-form Function1 of the size. */
    @SuppressWarnings("unchecked")
    public static Modifier l(Modifier modifier, kotlin.jvm.functions.Function1<?, ?> onSizeChanged) {
        return OnRemeasuredModifierKt.onSizeChanged(modifier, (kotlin.jvm.functions.Function1<androidx.compose.ui.unit.IntSize, Unit>) onSizeChanged);
    }
}
