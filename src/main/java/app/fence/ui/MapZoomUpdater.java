/*
 * Coroutine body that moves a map camera to a zoom level chosen from an integer held in shared
 * state. Each run reads zoomSource and maps it through fixed bands of 100 to a zoom between 17.2
 * and 15.7. It applies that zoom as a camera update and does not suspend.
 */
package app.fence.ui;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;

import app.ui.map.MapCameraState;
import androidx.compose.runtime.MutableIntState;
import kotlin.coroutines.Continuation;

public final class MapZoomUpdater extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MapCameraState map;
    public final MutableIntState zoomSource;

    public MapZoomUpdater(MapCameraState aMap, MutableIntState zoomFiber, Continuation completion) {
        super(2, completion);
        this.map = aMap;
        this.zoomSource = zoomFiber;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance is built per run, and the receiver value is discarded.
        return new MapZoomUpdater(this.map, this.zoomSource, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((MapZoomUpdater) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        kotlin.ResultKt.throwOnFailure(result);
        MapCameraState aMap = this.map;
        // Larger values select a wider zoom level.
        MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(this.zoomSource.getIntValue() < 400 ? 17.2f : this.zoomSource.getIntValue() < 500 ? 17.0f : this.zoomSource.getIntValue() < 600 ? 16.5f : this.zoomSource.getIntValue() < 700 ? 16.3f : this.zoomSource.getIntValue() < 800 ? 16.1f : this.zoomSource.getIntValue() < 900 ? 15.9f : this.zoomSource.getIntValue() < 1000 ? 15.8f : 15.7f);
        // The zoomTo result is null-checked before it is applied to the camera.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(update, "zoomTo(...)");
        aMap.move(update);
        return kotlin.Unit.INSTANCE;
    }
}
