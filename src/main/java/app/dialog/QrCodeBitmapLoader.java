package app.dialog;

import android.graphics.Bitmap;

public final class QrCodeBitmapLoader extends ea.i_2 implements ka.n_2 {
    public final o0.g1_2 bitmapState;
    public final String content;
    public final int height;
    public Object scope;
    public final int width;

    public QrCodeBitmapLoader(int width, int height, o0.g1_2 bitmapState, String content, ca.e_2 continuation) {
        super(2, continuation);
        this.bitmapState = bitmapState;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((QrCodeBitmapLoader) create((bd.y_2) obj, (ca.e_2) obj2)).invokeSuspend(y9.o_2.a);
    }

    @Override
    public final ca.e_2 create(Object obj, ca.e_2 continuation) {
        QrCodeBitmapLoader qrCodeBitmapLoader = new QrCodeBitmapLoader(this.width, this.height, this.bitmapState, this.content, continuation);
        // The scope is kept so invokeSuspend can launch the drawing job in it.
        qrCodeBitmapLoader.scope = obj;
        return qrCodeBitmapLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        da.a_2 coroutineSingletons = da.a_2.COROUTINE_SUSPENDED;
        h5.f_2.L0(obj);
        bd.y_2 coroutineScopeHolder = (bd.y_2) this.scope;
        // Nothing is done when a bitmap is already present, so the code is drawn at most once per
        // state.
        if (((Bitmap) this.bitmapState.getValue()) != null) {
            return y9.o_2.a;
        }
        // Generation runs as a separate launched job, and this returns without waiting for it.
        h5.c_2.h0(coroutineScopeHolder, bd.h0_2.b, 0, new QrCodeBitmapTask(this.width, this.height, this.bitmapState, this.content, null), 2);
        return y9.o_2.a;
    }
}
