package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended inviteFriend call on repository.
 */
public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public final FriendRepositoryImpl repository;
    public int label;

    public FetchContinuation(FriendRepositoryImpl friendRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = friendRepositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set. inviteFriend is re-entered with a null first argument and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.inviteFriend(null, this);
    }
}
