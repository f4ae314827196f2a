package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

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
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the lower bits kept. fetchLocations receives 0, four nulls and
        // this object.
        this.label |= Integer.MIN_VALUE;
        return ((LocationRepository) this.repository).fetchLocations(0, null, null, null, null, this);
    }
}
