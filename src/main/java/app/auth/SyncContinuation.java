package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended remarkFriend call, keeping phone and an attempt count across the
 * pause.
 */
public final class SyncContinuation extends ContinuationImpl {
    public int attempt;
    public Object result;
    public final FriendRepositoryImpl repository;
    public String phone;
    public int label;
    public FriendRepositoryImpl owner;

    public SyncContinuation(FriendRepositoryImpl friendRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = friendRepositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the lower bits kept. remarkFriend receives 0, null and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.repository.remarkFriend(0, null, this);
    }
}
