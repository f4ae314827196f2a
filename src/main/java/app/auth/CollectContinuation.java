package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended syncEmergencyContacts call on repository.
 */
public final class CollectContinuation extends ContinuationImpl {
    public final FriendRepositoryImpl repository;
    public Object result;
    public Object owner;
    public int label;

    public CollectContinuation(FriendRepositoryImpl friendRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = friendRepositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, leaving the lower bits, then re-enters syncEmergencyContacts
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.syncEmergencyContacts(this);
    }
}
