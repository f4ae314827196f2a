package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended fetchUserInfo call.
 */
public final class TokenRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AuthRepositoryImpl repository;

    public TokenRefreshContinuation(AuthRepositoryImpl repositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = repositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, keeping the lower bits, and hands this object back to
        // fetchUserInfo.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchUserInfo(this);
    }
}
