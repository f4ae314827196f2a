package app.auth;

import app.bootstrap.ClientInfo;
import kotlin.coroutines.Continuation;
import app.ui.outline.OutlineCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

/**
 * Saved state for a suspended collectItems call. The stored iterator keeps its position across the
 * pause.
 */
public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public final OutlineCollector source;
    public ClientInfo owner;
    public int label;

    public IteratorContinuation(OutlineCollector outlineCollector, Continuation continuation) {
        super(continuation);
        this.source = outlineCollector;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added to label before collectItems is re-entered with a null item.
        this.label |= Integer.MIN_VALUE;
        return this.source.collectItems(null, this);
    }
}
