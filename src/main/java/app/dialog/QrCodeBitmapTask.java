package app.dialog;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;

public final class QrCodeBitmapTask extends ea.i_2 implements ka.n_2 {
    public final o0.g1_2 bitmapState;
    public final String content;
    public final int margin;
    public final int size;

    public QrCodeBitmapTask(int size, int margin, o0.g1_2 bitmapState, String content, ca.e_2 continuation) {
        super(2, continuation);
        this.size = size;
        this.margin = margin;
        this.bitmapState = bitmapState;
        this.content = content;
    }

    /**
     * Runs the body directly, then returns Unit whatever the body returned.
     */
    public final Object invoke(Object obj, Object obj2) {
        QrCodeBitmapTask qrCodeBitmapTask = (QrCodeBitmapTask) create((bd.y_2) obj, (ca.e_2) obj2);
        y9.o_2 unit = y9.o_2.a;
        qrCodeBitmapTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ca.e_2 create(Object obj, ca.e_2 continuation) {
        return new QrCodeBitmapTask(this.size, this.margin, this.bitmapState, this.content, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = da.a_2.COROUTINE_SUSPENDED;
        h5.f_2.L0(obj);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The margin goes to the encoder as a hint.
        linkedHashMap.put(p6.e_2.MARGIN, new Integer(this.margin));
        v6.b_2 qrCode = null;
        // If encoding throws, qrCode stays null and the result is a plain white size-by-size
        // bitmap.
        try {
            qrCode = v4.c_2.c(this.content, this.size, this.size, linkedHashMap);
        } catch (p6.r_2 unused) {
        }
        // Dimensions follow the encoded matrix, which may differ from the requested size.
        int width = qrCode != null ? qrCode.a : this.size;
        int height = qrCode != null ? qrCode.b : this.size;
        Bitmap createBitmap = Bitmap.createBitmap(qrCode != null ? qrCode.a : this.size, qrCode != null ? qrCode.b : this.size, Bitmap.Config.ARGB_8888);
        e5.b_2.X(createBitmap, "createBitmap(...)");
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Set modules are drawn opaque black (0xFF000000) and all other pixels opaque
                // white (-1).
                createBitmap.setPixel(x, y, (qrCode == null || !qrCode.c(x, y)) ? -1 : -16777216);
            }
        }
        // Publishing the bitmap to state is the only output of this task.
        this.bitmapState.setValue(createBitmap);
        return y9.o_2.a;
    }
}
