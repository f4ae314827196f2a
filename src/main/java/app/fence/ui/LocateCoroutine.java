package app.fence.ui;

import com.baidu.mapapi.search.geocode.GeoCoder;

import o0.g1_2;

public final class LocateCoroutine extends ea.i_2 implements ka.n_2 {
    public final g1_2 enabledState;
    public final g1_2 jobState;
    public final double latitude;
    public final double longitude;
    public Object scope;
    public final GeoCoder geoCoder;

    public LocateCoroutine(g1_2 jobState, g1_2 enabledState, GeoCoder geoCoder, double latitude, double longitude, ca.e_2 continuation) {
        super(2, continuation);
        this.jobState = jobState;
        this.enabledState = enabledState;
        this.geoCoder = geoCoder;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final ca.e_2 create(Object value, ca.e_2 completion) {
        LocateCoroutine coroutine = new LocateCoroutine(this.jobState, this.enabledState, this.geoCoder, this.latitude, this.longitude, completion);
        // The first argument is kept as the scope that invokeSuspend launches the new lookup into.
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((LocateCoroutine) create(p1, (ca.e_2) p2)).invokeSuspend(y9.o_2.a);
    }

    // Cancels the running lookup and, when enabled, launches a new reverse geocode.
    @Override
    public final Object invokeSuspend(Object result) {
        da.a_2 coroutineSingletons = da.a_2.COROUTINE_SUSPENDED;
        h5.f_2.L0(result);
        bd.y_2 coroutineScopeHolder = (bd.y_2) this.scope;
        // The stored job is handled before the flag is read, so this happens even when lookups are
        // disabled.
        bd.y0_2 job = (bd.y0_2) this.jobState.getValue();
        if (job != null) {
            job.a(null);
        }
        boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
        y9.o_2 unit = y9.o_2.a;
        if (booleanValue) {
            // The new job is stored so that the next run reaches it at the step above. When
            // disabled, the old job stays stored.
            this.jobState.setValue(h5.c_2.h0(coroutineScopeHolder, null, 0, new ReverseGeoCodeCoroutine(this.geoCoder, this.latitude, this.longitude, null), 3));
        }
        return unit;
    }
}
