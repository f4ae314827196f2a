package app.share;

import events.VisitEvent;

/**
 * Resume frame for CountdownCollector.collectCountdown. repository, locationFix and timestamp hold
 * its locals across suspensions.
 */
public final class RepositoryCallContinuation extends ea.c_2 {
    public final CountdownCollector owner;
    public CountdownCollector repository;
    public VisitEvent locationFix;
    public Object result;
    public long timestamp;
    public int label;

    public RepositoryCallContinuation(CountdownCollector owner, ca.e_2 continuation) {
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
