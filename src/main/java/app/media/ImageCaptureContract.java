/*
 * Contract that launches the image-capture intent with input as its output extra, and reports
 * whether the result code was -1, Activity.RESULT_OK.
 */
package app.media;

import android.content.Intent;

import android.content.Context;
import android.os.Parcelable;
import androidx.activity.result.contract.ActivityResultContract;
import kotlin.jvm.internal.Intrinsics;

/**
 * 拍照
 */
public final class ImageCaptureContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", (Parcelable) input);
    }

    @Override
    public final Object parseResult(int i10, Intent output) {
        // A cancel, code 0, gives false; the returned Intent is never read.
        return i10 == -1;
    }
}
