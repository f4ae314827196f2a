package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended setEmergencyContact call, keeping enabled and an attempt count
 * across the pause.
 */
public final class ToggleContinuation extends ContinuationImpl {
    public int attempt;
    public boolean enabled;
    public Object result;
    public int label;
    public FriendRepositoryImpl owner;
    public final FriendRepositoryImpl repository;

    public ToggleContinuation(FriendRepositoryImpl friendRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = friendRepositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the lower bits kept. setEmergencyContact receives 0, false and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.setEmergencyContact(0, false, this);
    }
}
