/*
 * Stand-in for MSA's IdSupplier (the device's advertising ids), written from the app's calls only;
 * it is not the vendor's SDK.
 */
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
