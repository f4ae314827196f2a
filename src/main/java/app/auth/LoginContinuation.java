package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended loginByOneVerify call, including phone and token fields.
 */
public final class LoginContinuation extends ContinuationImpl {
    public Object phone;
    public Object result;
    public final AuthRepositoryImpl repository;
    public Object token;
    public int label;

    public LoginContinuation(AuthRepositoryImpl repositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = repositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null here, so this object is the only state passed back.
        return this.repository.loginByOneVerify(null, this);
    }
}
