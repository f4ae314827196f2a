package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended deleteFriend call, with an attempt count kept across the pause.
 */
public final class RetryContinuation extends ContinuationImpl {
    public int attempt;
    public Object result;
    public int label;
    public FriendRepositoryImpl owner;
    public final FriendRepositoryImpl repository;

    public RetryContinuation(FriendRepositoryImpl friendRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = friendRepositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the lower bits kept. deleteFriend is re-entered with 0 as its
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteFriend(0, this);
    }
}
