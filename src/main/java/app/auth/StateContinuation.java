package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended addFriendByCode call on repository.
 */
public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public FriendRepositoryImpl owner;
    public final FriendRepositoryImpl repository;

    public StateContinuation(FriendRepositoryImpl friendRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = friendRepositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set. addFriendByCode is re-entered with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.addFriendByCode(null, this);
    }
}
