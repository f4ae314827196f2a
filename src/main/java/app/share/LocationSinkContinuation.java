package app.share;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Resume frame for ShareCollector.emit. The sign bit on label marks a resume, so emit reuses it.
 */
public final class LocationSinkContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int label;

    public LocationSinkContinuation(FlowCollector flowCollector, Continuation continuation) {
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
