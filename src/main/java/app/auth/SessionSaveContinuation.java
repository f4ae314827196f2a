package app.auth;

import kotlin.coroutines.Continuation;
import com.seltania.lvxingzong.data.api.ResMessageCount;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionSaveContinuation extends ContinuationImpl {
    /**
     * Saved state for a suspended refreshUnreadCount call, which also carries a ResMessageCount in
     * message.
     */
    public ResMessageCount message;
    public Object result;
    public int label;
    public MessageRepositoryImpl owner;
    public final MessageRepositoryImpl repository;

    public SessionSaveContinuation(MessageRepositoryImpl repositoryImpl, Continuation continuation) {
        super(continuation);
        this.repository = repositoryImpl;
    }

    @Override // app.coroutine.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added to label before refreshUnreadCount is re-entered with this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshUnreadCount(this);
    }
}
