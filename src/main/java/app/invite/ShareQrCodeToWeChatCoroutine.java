/*
 * Turns a Picture into a bitmap and sends it as an image message, with a 150 by 150 PNG thumbnail,
 * through the IWXAPI that MainApplication.instance supplies. As a suspend lambda, create copies
 * picture into a new instance and invoke runs invokeSuspend at once; nothing in it suspends.
 */
package app.invite;

import android.graphics.Bitmap;
import android.graphics.Picture;

import com.seltania.lvxingzong.MainApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import h5.BitmapUtils;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.io.ByteArrayOutputStream;

public final class ShareQrCodeToWeChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Picture picture;

    public ShareQrCodeToWeChatCoroutine(Picture picture, Continuation continuation) {
        super(2, continuation);
        this.picture = picture;
    }
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ShareQrCodeToWeChatCoroutine(picture, continuation);
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final ShareQrCodeToWeChatCoroutine coroutine = (ShareQrCodeToWeChatCoroutine)this.create(o, (Continuation)o2);
        final Unit a = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, and invoke always returns Unit.
        coroutine.invokeSuspend(a);
        return a;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final Bitmap bitmap = BitmapUtils.fromPicture(picture);
        final WXImageObject imageObject = new WXImageObject(bitmap);
        final WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = imageObject;
        // Scaled with filtering to exactly 150 by 150, so a non-square source is stretched.
        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
        Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 is ignored.
        scaledBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        final byte[] byteArray = byteArrayOutputStream.toByteArray();
        Intrinsics.checkNotNullExpressionValue((Object)byteArray, "toByteArray(...)");
        mediaMessage.thumbData = byteArray;
        // Only the thumbnail is recycled, after toByteArray has copied its bytes out; the
        // full-size bitmap is left alone.
        scaledBitmap.recycle();
        final SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds, as text, serves as the transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = mediaMessage;
        req.scene = 0;
        final IWXAPI wxApi = MainApplication.instance.getWxApi();
        // With no API object the request is skipped silently and the coroutine still completes
        // with Unit.
        if (wxApi != null) {
            wxApi.sendReq(req);
        }
        return Unit.INSTANCE;
    }
}
