package app.login;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.seltania.lvxingzong.ui.activities.BarcodeScanActivity;

import components.HostActivity;

import contracts.ResultContract;

import scanning.ScanRequest;

public final class BarcodeScanContract extends ResultContract {
    @Override
    public final Intent createIntent(HostActivity context, Object obj) {
        ScanRequest request = (ScanRequest) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(request, "input");
        // The request is only null-checked; none of its contents reach the intent.
        return new Intent(context, BarcodeScanActivity.class);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        BarcodeScanResult barcodeScanResult;
        String stringExtra = intent != null ? intent.getStringExtra("result") : null;
        // A cancelled scan or a missing "result" extra gives null. An empty string still gives a
        // result.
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
