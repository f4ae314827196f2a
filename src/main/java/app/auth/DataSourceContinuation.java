package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended emit call on the EventEmitter.
 */
public final class DataSourceContinuation extends ContinuationImpl {
    public EventEmitter owner;
    public Object result;
    public final EventEmitter repository;
    public int label;

    public DataSourceContinuation(EventEmitter eventEmitter, Continuation continuation) {
        super(continuation);
        this.repository = eventEmitter;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and re-enters emit with a null value and this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
