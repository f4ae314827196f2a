package app.fence.ui;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;

import mapview.FenceRepository;
import o0.e1_2;
import o0.s2_2;

/**
 * Moves the map to a zoom level picked from the current zoom source value.
 */
public final class MapZoomUpdater extends ea.i_2 implements ka.n_2 {
    public final FenceRepository map;
    public final e1_2 zoomSource;

    public MapZoomUpdater(FenceRepository aMap, e1_2 zoomFiber, ca.e_2 completion) {
        super(2, completion);
        this.map = aMap;
        this.zoomSource = zoomFiber;
    }

    @Override
    public final ca.e_2 create(Object value, ca.e_2 completion) {
        return new MapZoomUpdater(this.map, this.zoomSource, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MapZoomUpdater) create(p1, (ca.e_2) p2)).invokeSuspend(y9.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        da.a_2 coroutineSingletons = da.a_2.COROUTINE_SUSPENDED;
        h5.f_2.L0(result);
        // Steps of 100 from 400 to 1000: below 400 gives 17.2, 450 gives 17.0, 999 gives 15.8, and
        // 1000 or more gives 15.7. f() is read again for each comparison.
        FenceRepository aMap = this.map;
        // Larger values select a wider zoom level.
        MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(((s2_2) this.zoomSource).f() < 400 ? 17.2f : ((s2_2) this.zoomSource).f() < 500 ? 17.0f : ((s2_2) this.zoomSource).f() < 600 ? 16.5f : ((s2_2) this.zoomSource).f() < 700 ? 16.3f : ((s2_2) this.zoomSource).f() < 800 ? 16.1f : ((s2_2) this.zoomSource).f() < 900 ? 15.9f : ((s2_2) this.zoomSource).f() < 1000 ? 15.8f : 15.7f);
        e5.b_2.X(update, "zoomTo(...)");
        aMap.applyMapStatus(update);
        return y9.o_2.a;
    }
}
