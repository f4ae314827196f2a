/*
 * Stand-in for MSA's IIdentifierListener (the answer of MdidSdkHelper.InitSdk), written from the
 * app's calls only; it is not the vendor's SDK.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
