/*
 * Finishes BarcodeScanActivity with decoded barcode text from one of two sources: a picked image
 * delivered as a list of MediaResource, or a live camera scan result. Both paths put the text
 * under the "result" extra, set result code -1 (RESULT_OK) and finish, which is what
 * BarcodeScanContract.parseResult reads back. A failed image decode only shows a toast.
 */
package app.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.zxing.common.HybridBinarizer;

import kotlin.jvm.internal.Intrinsics;

import com.seltania.lvxingzong.ui.activities.BarcodeScanActivity;

import github.leavesczy.matisse.MediaResource;

import com.google.zxing.BinaryBitmap;

import java.util.List;

import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;

import androidx.activity.result.ActivityResultCallback;

import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

public final class BarcodeImageCallback implements ActivityResultCallback, BarcodeCallback {

    public final BarcodeScanActivity activity;

    public BarcodeImageCallback(BarcodeScanActivity activity) {
        this.activity = activity;
    }

    // Decodes a barcode from the first picked image and returns its text to the caller.
    @Override
    public final void onActivityResult(Object obj) {
        List list = (List) obj;
        int stability = BarcodeScanActivity.stability;
        BarcodeScanActivity barcodeScanActivity = this.activity;
        Intrinsics.checkNotNullParameter(barcodeScanActivity, "this$0");
        // Nothing picked (a null or empty list) returns without setting a result, so the scanner
        // keeps running.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the first picked image is decoded; any others are ignored.
        Uri uri = ((MediaResource) list.get(0)).uri;
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(barcodeScanActivity.getContentResolver(), uri);
            // One ARGB int per pixel, so a 1080 by 1920 image needs 2,073,600 ints.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            // The stride equals the width, so rows are packed back to back from offset 0.
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource pixelSource = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            BinaryBitmap binaryImage = new BinaryBitmap(new HybridBinarizer(pixelSource));
            // Tries every format MultiFormatReader supports and throws when none is found; the
            // catch below turns that into the toast.
            Result readResult = new MultiFormatReader().decode(binaryImage);
            Intent intent = new Intent();
            intent.putExtra("result", readResult.getText());
            barcodeScanActivity.setResult(-1, intent);
            barcodeScanActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(barcodeScanActivity, "无法识别二维码", 0).show();
        }
    }

    @Override
    public final void barcodeResult(BarcodeResult scanResult) {
        int stability = BarcodeScanActivity.stability;
        Activity barcodeScanActivity = this.activity;
        Intrinsics.checkNotNullParameter(barcodeScanActivity, "this$0");
        Intent intent = new Intent();
        intent.putExtra("result", scanResult.getText());
        barcodeScanActivity.setResult(-1, intent);
        barcodeScanActivity.finish();
    }

    @Override
    public final void possibleResultPoints(List list) {
    }
}
