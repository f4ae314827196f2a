/*
 * Adds nothing to ConfigOptions except a public three-argument constructor that passes block,
 * tracked and key straight through.
 */
package w0;

/**
 * R8's name for Compose's ComposableLambdaImpl as the fence and dialog holders build it,
 * {@code new w0.a_2(block, tracked, key)}: the same thing as composing.ConfigOptions.
 */
public final class a_2 extends composing.ConfigOptions {
    public a_2(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }
}
