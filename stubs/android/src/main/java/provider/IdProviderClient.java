/*
 * Stand-in for the vendor id provider that app/sdk/SdkConfig asks (isSupported / readId), written from
 * those two calls only. Like the MSA stand-in (com.bun.miitmdid), it is a device without the provider:
 * isSupported answers false and readId null.
 */
package provider;

import android.content.Context;

public final class IdProviderClient {
    private IdProviderClient() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static String readId(Context context) {
        return null;
    }
}
