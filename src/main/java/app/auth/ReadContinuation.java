package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended fetchAppInfo call, holding an extra value between steps.
 */
public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public final AppInfoRepositoryImpl repository;
    public Object value;
    public int label;

    public ReadContinuation(AppInfoRepositoryImpl appInfoRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = appInfoRepositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added to label before fetchAppInfo receives this object again.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAppInfo(this);
    }
}
