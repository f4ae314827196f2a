/*
 * Stand-in for the Baidu map SDK's CoordType, written from the app's calls only; it is not the
 * vendor's SDK. The stand-ins do no datum conversion: coordinates are kept as given.
 */
package com.baidu.mapapi;

public enum CoordType {
    BD09LL, GCJ02
}
