/*
 * Writes a Picture as a JPEG image named inviteQrCode into shared Pictures storage and reports the
 * outcome in a short toast. As a suspend lambda, create copies context and picture into a fresh
 * instance, and invoke runs that instance's invokeSuspend at once; nothing in it suspends. From
 * API 29 the bytes go through a MediaStore row with a relative path. Below API 29,
 * WRITE_EXTERNAL_STORAGE is needed and a plain file is written into the public Pictures directory.
 */
package app.invite;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Picture;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import h5.BitmapUtils;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import util.CircleComposables;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class SaveInviteQrCodeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Picture picture;
    public SaveInviteQrCodeCoroutine(Context context, Picture picture, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.picture = picture;
    }
    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SaveInviteQrCodeCoroutine(context, picture, continuation);
    }
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SaveInviteQrCodeCoroutine) create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        // The bitmap is built before the permission check, so it is made even when the run ends
        // with a permission request.
        final Bitmap bitmap = BitmapUtils.fromPicture(picture);
        // Boxed 1 is the saved code; results are compared with it by value through
        // Intrinsics.areEqual.
        final Integer argErrorMsg = 1;
        final Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final ContentResolver contentResolver = context.getContentResolver();
        final ContentValues contentValues = new ContentValues();
        // On API 29 and up these values create the row that receives the bytes; below it they only
        // fill the row added after the file is written.
        contentValues.put("_display_name", "inviteQrCode");
        contentValues.put("mime_type", "image/jpeg");
        // 0: permission requested, 1: saved, -1: failed
        Object permissionResult;
        // Applies below API 29 only (MediaStore needs no permission). A value other than 0 means
        // not granted. In that case the permission is requested with request code 1 and the method
        // returns with no file and no toast, so the user has to start the save again.
        if (Build.VERSION.SDK_INT < 29 && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            final Activity activity = CircleComposables.findActivity(context);
            // findActivity must reach an Activity from this context; a null makes this check throw
            // before any request is made.
            Intrinsics.checkNotNull(activity);
            ActivityCompat.requestPermissions(activity, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
            permissionResult = 0;
        }
        else {
            if (Build.VERSION.SDK_INT >= 29) {
                contentValues.put("relative_path", Environment.DIRECTORY_PICTURES);
                final Uri insert = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A null Uri from insert throws here, outside the try, so the IOException handler
                // does not catch it.
                Intrinsics.checkNotNull(insert);
                try {
                    // openOutputStream may throw FileNotFoundException, an IOException, which the
                    // catch turns into -1.
                    final OutputStream openOutputStream = contentResolver.openOutputStream(insert);
                    if (openOutputStream != null) {
                        final boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
                        // If close throws, the catch records -1 even though compress may already
                        // have written the bytes.
                        openOutputStream.close();
                        // A bitmap that could not be written counts as a failed save.
                        permissionResult = compressed ? argErrorMsg : -1;
                    }
                    else {
                        permissionResult = -1;
                    }
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                    permissionResult = -1;
                }
            }
            else {
                final String string = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // FileOutputStream truncates an existing file of this name, so each save below API
                // 29 replaces the last one.
                final File file = new File(string, "inviteQrCode");
                try {
                    final FileOutputStream fileOutputStream = new FileOutputStream(file);
                    final boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, (OutputStream)fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // The returned Uri is not used, and a null result is not checked.
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    permissionResult = compressed ? argErrorMsg : -1;
                }
                catch (IOException ex) {
                    ex.printStackTrace();
                    permissionResult = -1;
                }
            }
        }
        if (Intrinsics.areEqual(permissionResult, 0)) {
            return Unit.INSTANCE;
        }
        String s;
        if (Intrinsics.areEqual(permissionResult, argErrorMsg)) {
            s = "保存成功";
        }
        else {
            // Any result other than 1, which here means -1, shows the failure message asking the
            // user to check permissions.
            s = "保存失败，请检查权限";
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, (CharSequence)s, 0).show();
        return Unit.INSTANCE;
    }
}
