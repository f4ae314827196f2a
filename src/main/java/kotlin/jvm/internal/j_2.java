package kotlin.jvm.internal;

import androidx.compose.runtime.ComposablesKt;

/** R8's outline of Compose's invalidApplier() (compiled-form layouts call it when the applier is not a UI one). */
public final class j_2 {
    private j_2() {
    }

    public static void o() {
        ComposablesKt.invalidApplier();
    }
}
