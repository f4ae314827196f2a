package kotlin.jvm.internal;

/**
 * R8's name for kotlin.jvm.internal.Lambda, the base class of the merged lambda classes
 * (app.message.ui.ComposableLambda2/3): the same class under the name they extend.
 */
public abstract class k_2 extends Lambda<Object> {
    protected k_2(int arity) {
        super(arity);
    }
}
