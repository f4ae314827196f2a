package app.auth;

import app.coroutine.context.Continuation;
import app.coroutine.internal.ContinuationImpl;
import app.errors.ApiError;

/**
 * Saved state for a suspended fetchLocations call on repository.
 */
public final class LocateContinuation extends ContinuationImpl {
    public Object owner;
    public Object result;
    public final LocationRepositoryImpl repository;
    public int label;

    public LocateContinuation(LocationRepositoryImpl locationRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = locationRepositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) throws ApiError {
        this.result = obj;
        // The sign bit is set and the lower bits kept. fetchLocations receives 0, four nulls and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchLocations(0, null, null, null, null, this);
    }
}
