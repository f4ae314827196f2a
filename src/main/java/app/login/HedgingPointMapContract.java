/*
 * Launch contract for HedgingPointMapActivity. It sends a point's five fields as intent extras and
 * reads the same keys back into HedgingPointMapData. A reply counts only with result code -1
 * (RESULT_OK) and a non-empty longitude; otherwise the caller gets null.
 */
package app.login;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.seltania.lvxingzong.ui.activities.HedgingPointMapActivity;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract;

import util.DefaultsKt;

public final class HedgingPointMapContract extends ActivityResultContract<HedgingPointMapData, HedgingPointMapData> {
    @Override
    public final Intent createIntent(Context context, HedgingPointMapData obj) {
        HedgingPointMapData data = (HedgingPointMapData) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "input");
        Intent intent = new Intent(context, HedgingPointMapActivity.class);
        intent.putExtra("id", data.id);
        intent.putExtra("longitude", data.longitude);
        intent.putExtra("latitude", data.latitude);
        // Scope goes in as an int, which matches the getIntExtra that reads it back.
        intent.putExtra("scope", data.scope);
        intent.putExtra("address", data.address);
        return intent;
    }

    @Override
    public final HedgingPointMapData parseResult(int resultCode, Intent intent) {
        HedgingPointMapData data = null;
        String stringExtra = intent != null ? intent.getStringExtra("longitude") : null;
        // For example, a cancel (code 0) or a zero-length longitude both give null.
        if (resultCode == -1 && stringExtra != null && stringExtra.length() != 0) {
            // A missing id becomes 0, and a missing scope below becomes 300.
            int intExtra = intent.getIntExtra("id", 0);
            String longitude = DefaultsKt.orDefault("", intent.getStringExtra("longitude"));
            String latitude = DefaultsKt.orDefault("", intent.getStringExtra("latitude"));
            int scope = intent.getIntExtra("scope", 300);
            String address = DefaultsKt.orDefault("", intent.getStringExtra("address"));
            // The constructor order is id, scope, then longitude, latitude and address, not the
            // order of the extras.
            data = new HedgingPointMapData(intExtra, scope, longitude, latitude, address);
        }
        return data;
    }
}
