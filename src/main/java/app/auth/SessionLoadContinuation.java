package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for one suspended loadMessages call on repository.
 */
public final class SessionLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public MessageRepositoryImpl owner;
    public final MessageRepositoryImpl repository;

    public SessionLoadContinuation(MessageRepositoryImpl repositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = repositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the lower bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadMessages(this);
    }
}
