package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended loginBySmsCode call.
 */
public final class PhoneContinuation extends ContinuationImpl {
    public Object value;
    public final AuthRepositoryImpl repository;
    public Object result;
    public String phone;
    public int label;
    public Object owner;

    public PhoneContinuation(AuthRepositoryImpl repositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = repositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored in value rather than result. loginBySmsCode is re-entered
        // with two nulls and this object.
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loginBySmsCode(null, null, this);
    }
}
