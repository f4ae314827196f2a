/*
 * This class wraps a composable lambda instance so it can be passed wherever a Function2 of
 * Composer and the changed flags is expected. The constructor creates the instance once, and every
 * invoke goes to that same instance.
 */
package composing;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * R8's name for Compose's ComposableLambdaImpl: a composable lambda instance (what
 * {@code composableLambdaInstance(key, tracked, block)} returns), built with the arguments in the
 * order the callers use, {@code (block, tracked, key)}. ComposableLambdaImpl is final, so this
 * holds one and hands every call to it; it is a {@code @Composable () -> Unit} body as Compose
 * sees one (Function2 of Composer and the changed flags).
 */
public class ConfigOptions implements Function2<Composer, Integer, Unit> {
    /**
     * Public and final, so Java callers can reach the wrapped instance directly.
     */
    public final ComposableLambda lambda;

    public ConfigOptions(Object block, boolean tracked, int key) {
        // The arguments are reordered into the library's (key, tracked, block). block is typed
        // Object, so any value compiles here.
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The wrapped lambda's own return value is dropped, and Unit is always returned instead.
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
