/*
 * Click handler shared by BarcodeScanActivity and WebViewActivity, which chooses its action from a
 * type code fixed at construction. The host must be the activity that the code expects, because
 * each branch casts it and a mismatch throws ClassCastException.
 */
package app.login;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.seltania.lvxingzong.ui.activities.BarcodeScanActivity;
import com.seltania.lvxingzong.ui.activities.WebViewActivity;

import androidx.activity.ComponentActivity;

import github.leavesczy.matisse.CoilImageEngine;
import github.leavesczy.matisse.Matisse;
import github.leavesczy.matisse.MediaType;

public final class ToolbarClickListener implements View.OnClickListener {

    // 0 closes the scanner, 1 opens the image picker, anything else goes back in the web view.
    public final int type;

    public final ComponentActivity host;

    public ToolbarClickListener(ComponentActivity host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        ComponentActivity host = this.host;
        switch (type) {
            case 0:
                Activity barcodeScanActivity = (BarcodeScanActivity) host;
                int scanStability = BarcodeScanActivity.stability;
                Intrinsics.checkNotNullParameter(barcodeScanActivity, "this$0");
                // Finishing without a result gives null to a caller that started the scanner
                // through BarcodeScanContract.
                barcodeScanActivity.finish();
                break;
            case 1:
                BarcodeScanActivity barcodeScanActivity2 = (BarcodeScanActivity) host;
                int pickStability = BarcodeScanActivity.stability;
                Intrinsics.checkNotNullParameter(barcodeScanActivity2, "this$0");
                // A new picker request is built on each click and handed to the activity's
                // launcher with no launch options.
                Matisse matisse = new Matisse(1, new CoilImageEngine(), MediaType.ImageOnly.a, false);
                barcodeScanActivity2.imagePickerLauncher.launch(matisse, null);
                break;
            default:
                WebViewActivity webViewActivity = (WebViewActivity) host;
                int webStability = WebViewActivity.stability;
                Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
                // Goes through the activity's own back handling rather than finishing it directly.
                webViewActivity.onBackPressed();
                break;
        }
    }
}
