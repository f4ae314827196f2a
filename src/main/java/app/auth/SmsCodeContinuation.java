package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended loginByPassword call, including code, phone and token.
 */
public final class SmsCodeContinuation extends ContinuationImpl {
    public String code;
    public String phone;
    public final AuthRepositoryImpl repository;
    public Object result;
    public String token;
    public Object value;
    public Object owner;
    public int label;

    public SmsCodeContinuation(AuthRepositoryImpl repositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = repositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Unlike its siblings, the resume value goes into value, not result. loginByPassword then
        // gets four nulls and this object.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loginByPassword(null, null, null, null, this);
    }
}
