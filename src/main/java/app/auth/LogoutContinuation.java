package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended sendSmsCode call on repository.
 */
public final class LogoutContinuation extends ContinuationImpl {
    public final AuthRepositoryImpl repository;
    public Object result;
    public Object owner;
    public String phone;
    public int label;

    public LogoutContinuation(AuthRepositoryImpl repositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = repositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the lower bits kept. Resuming re-enters sendSmsCode with a null
        // first argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.sendSmsCode(null, this);
    }
}
