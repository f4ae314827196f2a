package app.share;

import flow.ShareCollector;

/**
 * Resume frame for ShareCollector.emit. The sign bit on label marks a resume, so emit reuses it.
 */
public final class LocationCollectContinuation extends ea.c_2 {
    public final ShareCollector collector;
    public Object result;
    public int label;

    public LocationCollectContinuation(ShareCollector flowCollector, ca.e_2 continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
