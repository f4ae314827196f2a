/*
 * Starts QR bitmap generation only while bitmapState holds no bitmap. create stores the launching
 * scope on the copy it returns, and invokeSuspend uses that scope to launch a QrCodeBitmapTask on
 * the Default dispatcher. The loader passes its own fields straight through, and the task writes
 * the finished bitmap back into the same state.
 */
package app.dialog;

import android.graphics.Bitmap;

public final class QrCodeBitmapLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState bitmapState;
    public final String content;
    public final int height;
    public Object scope;
    public final int width;

    public QrCodeBitmapLoader(int width, int height, androidx.compose.runtime.MutableState bitmapState, String content, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.bitmapState = bitmapState;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((QrCodeBitmapLoader) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        QrCodeBitmapLoader qrCodeBitmapLoader = new QrCodeBitmapLoader(this.width, this.height, this.bitmapState, this.content, continuation);
        // invokeSuspend casts scope to CoroutineScope, so it must be set here; invoke always goes
        // through create, so that path always sets it.
        qrCodeBitmapLoader.scope = obj;
        return qrCodeBitmapLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScopeHolder = (kotlinx.coroutines.CoroutineScope) this.scope;
        // A bitmap already present ends the run at once, so later runs reuse the first bitmap
        // instead of encoding again.
        if (((Bitmap) this.bitmapState.getValue()) != null) {
            return kotlin.Unit.INSTANCE;
        }
        // launch does not wait, so the loader returns Unit while the task is still drawing.
        kotlinx.coroutines.BuildersKt.launch(coroutineScopeHolder, kotlinx.coroutines.Dispatchers.getDefault(), kotlinx.coroutines.CoroutineStart.DEFAULT, new QrCodeBitmapTask(this.width, this.height, this.bitmapState, this.content, null));
        return kotlin.Unit.INSTANCE;
    }
}
