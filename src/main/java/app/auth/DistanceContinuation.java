package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended reportLocation call on repository.
 */
public final class DistanceContinuation extends ContinuationImpl {
    public Object result;
    public final LocationRepositoryImpl repository;
    public int label;

    public DistanceContinuation(LocationRepositoryImpl locationRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = locationRepositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set. reportLocation receives zero coordinates, null, 0 and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.reportLocation(0.0d, 0.0d, null, 0, this);
    }
}
