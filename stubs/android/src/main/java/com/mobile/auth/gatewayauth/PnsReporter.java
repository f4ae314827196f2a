/*
 * Stand-in for Aliyun one-key login's reporter (SDK logging switch), written from the app's calls
 * only; it is not the vendor's SDK.
 */
package com.mobile.auth.gatewayauth;

public final class PnsReporter {
    boolean loggerEnabled;

    PnsReporter() {
    }

    /**
     * Only stores the flag; in the SDK this switch turns its log output on or off.
     */
    public void setLoggerEnable(boolean enabled) { loggerEnabled = enabled; }
}
