package app.media;

import android.content.Intent;

import app.ui.compose.Checks;
import b.ContextOwner;
import e5.Intrinsics;

/**
 * 拍照
 */
public final class ImageCaptureContract extends f.ResultContract {
    @Override
    public final Intent createIntent(ContextOwner context, Object obj) {
        Checks.checkInput(obj);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(null, "input");
        new Intent("android.media.action.IMAGE_CAPTURE");
        throw null;
    }

    @Override
    public final Object parseResult(Intent output, int i10) {
        return i10 == -1;
    }
}
