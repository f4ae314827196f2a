/*
 * Coroutine body that restarts a reverse-geocode lookup for one coordinate pair. It reads the
 * previous job from the shared jobState and cancels it. If enabledState holds true, it stores the
 * job returned by FenceMapGlueKt.launchReverseGeoCode back into jobState, so that state refers to
 * the newest lookup. It never suspends and returns Unit after one pass.
 */
package app.fence.ui;

import com.baidu.mapapi.search.geocode.GeoCoder;

import androidx.compose.runtime.MutableState;

public final class LocateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MutableState enabledState;
    public final MutableState jobState;
    public final double latitude;
    public final double longitude;
    /**
     * Set only in create to the receiver value; invokeSuspend casts it to the coroutine scope the
     * new lookup is launched in.
     */
    public Object scope;
    public final GeoCoder geoCoder;

    public LocateCoroutine(MutableState jobState, MutableState enabledState, GeoCoder geoCoder, double latitude, double longitude, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.jobState = jobState;
        this.enabledState = enabledState;
        this.geoCoder = geoCoder;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each run gets a fresh instance carrying the same captured states, geocoder and
        // coordinates, plus the receiver value.
        LocateCoroutine coroutine = new LocateCoroutine(this.jobState, this.enabledState, this.geoCoder, this.latitude, this.longitude, completion);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LocateCoroutine) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Cancels the running lookup and, when enabled, launches a new reverse geocode.
    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(result);
        kotlinx.coroutines.CoroutineScope coroutineScopeHolder = (kotlinx.coroutines.CoroutineScope) this.scope;
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) this.jobState.getValue();
        if (job != null) {
            // Cancellation happens before the enabled check, so even a disabled state cancels the
            // previous job; the null argument passes no specific cause.
            job.cancel((java.util.concurrent.CancellationException) null);
        }
        boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (booleanValue) {
            // When disabled, jobState keeps referring to the job that was just cancelled.
            this.jobState.setValue(FenceMapGlueKt.launchReverseGeoCode(coroutineScopeHolder, this.geoCoder, this.latitude, this.longitude));
        }
        return unit;
    }
}
