package app.share;

import app.event.AuthEvent;

/**
 * Resume frame for CountdownCollector.collectCountdown. repository, locationFix and timestamp hold
 * its locals across suspensions.
 */
public final class RepositoryCallContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final CountdownCollector owner;
    public CountdownCollector repository;
    public AuthEvent locationFix;
    public Object result;
    public long timestamp;
    public int label;

    public RepositoryCallContinuation(CountdownCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume so this frame is reused.
        this.label |= Integer.MIN_VALUE;
        return owner.collectCountdown(null, this);
    }
}
