/*
 * Stand-in for MSA's IPermissionCallbackListener (the answer to an OAID permission request),
 * written from the app's calls only; it is not the vendor's SDK.
 */
package com.bun.miitmdid.interfaces;

import java.util.List;

public interface IPermissionCallbackListener {
    void onGranted(String[] permissions);

    void onDenied(List<String> permissions);

    void onAskAgain(List<String> permissions);
}
