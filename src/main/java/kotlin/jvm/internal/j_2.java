package kotlin.jvm.internal;

import androidx.compose.runtime.ComposablesKt;

/** R8's outline of Compose's invalidApplier() (compiled-form layouts call it when the applier is not a UI one). */
public final class j_2 {
    /** app/sdk/SdkConfig's shared provider state: a = checked once, b = the provider is supported. */
    public static boolean a;
    public static boolean b;

    private j_2() {
    }

    /** rememberCompositionContext() with the compiled form's composer (p). */
    public static androidx.compose.runtime.CompositionContext p(androidx.compose.runtime.Composer composer) {
        return ComposablesKt.rememberCompositionContext(composer, 0);
    }

    public static void o() {
        ComposablesKt.invalidApplier();
    }
}
