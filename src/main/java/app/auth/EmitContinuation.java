package app.auth;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;
import app.repository.RepositoryFlowCollector;

/**
 * Saved state for a suspended emit call on the collector.
 */
public final class EmitContinuation extends ContinuationImpl {
    public final RepositoryFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(RepositoryFlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added to label. emit is re-entered with a null item and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
