/*
 * Launch contract for BarcodeScanActivity that maps the activity's finished result to a
 * BarcodeScanResult, or to null.
 */
package app.login;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import kotlin.jvm.internal.Intrinsics;

import com.seltania.lvxingzong.ui.activities.BarcodeScanActivity;

import com.journeyapps.barcodescanner.ScanOptions;

public final class BarcodeScanContract extends ActivityResultContract<Object, Object> {
    @Override
    public final Intent createIntent(Context context, Object input) {
        // The input must be a ScanOptions or this cast throws; none of its settings are forwarded
        // to the intent.
        ScanOptions request = (ScanOptions) input;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "input");
        return new Intent(context, BarcodeScanActivity.class);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        BarcodeScanResult barcodeScanResult;
        String stringExtra = intent != null ? intent.getStringExtra("result") : null;
        // Null unless the code is -1 (RESULT_OK) and a "result" string exists; for example, a
        // cancel with code 0 gives null.
        if (resultCode != -1 || stringExtra == null) {
            barcodeScanResult = null;
        } else {
            barcodeScanResult = new BarcodeScanResult(stringExtra);
        }
        if (barcodeScanResult != null) {
            return barcodeScanResult;
        }
        return null;
    }
}
