/*
 * Renders content as a QR code into an ARGB_8888 bitmap and stores it in bitmapState. It asks
 * ZXing's QRCodeWriter for a size-by-size matrix with the margin hint, then paints each set module
 * black and every other pixel white. If encoding throws WriterException, the matrix stays null and
 * the result is an all-white size-by-size bitmap, so the state is still filled. invoke creates a
 * fresh copy, runs it and always returns Unit.
 */
package app.dialog;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;

public final class QrCodeBitmapTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState bitmapState;
    public final String content;
    public final int margin;
    public final int size;

    public QrCodeBitmapTask(int size, int margin, androidx.compose.runtime.MutableState bitmapState, String content, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.size = size;
        this.margin = margin;
        this.bitmapState = bitmapState;
        this.content = content;
    }

    public final Object invoke(Object obj, Object obj2) {
        QrCodeBitmapTask qrCodeBitmapTask = (QrCodeBitmapTask) create(obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        qrCodeBitmapTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new QrCodeBitmapTask(this.size, this.margin, this.bitmapState, this.content, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // ZXing reads MARGIN as the quiet-zone width in modules around the code.
        linkedHashMap.put(com.google.zxing.EncodeHintType.MARGIN, new Integer(this.margin));
        com.google.zxing.common.BitMatrix qrCode = null;
        try {
            qrCode = new com.google.zxing.qrcode.QRCodeWriter().encode(this.content, com.google.zxing.BarcodeFormat.QR_CODE, this.size, this.size, linkedHashMap);
        } catch (com.google.zxing.WriterException unused) {
        }
        // QRCodeWriter can return a matrix larger than requested when the code needs more pixels
        // than size gives; size is used only when encoding failed.
        int width = qrCode != null ? qrCode.getWidth() : this.size;
        int height = qrCode != null ? qrCode.getHeight() : this.size;
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
        // This fills one pixel per call. For example, a 512 by 512 bitmap takes 262144 setPixel
        // calls, work the loader keeps on the Default dispatcher.
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // -1 is opaque white (0xFFFFFFFF) and -16777216 is opaque black (0xFF000000).
                createBitmap.setPixel(x, y, (qrCode == null || !qrCode.get(x, y)) ? -1 : -16777216);
            }
        }
        // Publishing the bitmap here makes later loader runs see a non-null value and return
        // early.
        this.bitmapState.setValue(createBitmap);
        return kotlin.Unit.INSTANCE;
    }
}
