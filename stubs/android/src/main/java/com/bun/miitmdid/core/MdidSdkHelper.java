/*
 * Stand-in for MSA's MdidSdkHelper (device OAID), written from the app's calls only; it is not the
 * vendor's SDK. It is a device without OAID support: InitSdk answers INIT_ERROR_DEVICE_NOSUPPORT and
 * hands the listener, at once, a supplier that is not supported and whose OAID is "".
 * (The vendor's native library "msaoaidsec" has no stand-in.)
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class MdidSdkHelper {
    public static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    private static volatile long globalTimeout;

    private MdidSdkHelper() {
    }

    /** True when a certificate was given (its content is not checked). */
    public static boolean InitCert(Context context, String cert) { return cert != null && !cert.isEmpty(); }
    public static void setGlobalTimeout(long millis) { globalTimeout = millis; }

    public static int InitSdk(Context context, boolean logOn, boolean getOaid, boolean getVaid, boolean getAaid,
                              IIdentifierListener listener) {
        if (listener != null) {
            listener.onSupport(new IdSupplier() {
                @Override
                public boolean isSupported() { return false; }
                @Override
                public String getOAID() { return ""; }
            });
        }
        return INIT_ERROR_DEVICE_NOSUPPORT;
    }
}
