/*
 * Stand-in for the Baidu search SDK's GeoCodeResult (a forward geocode answer), written from the
 * app's calls only; it is not the vendor's SDK. The stand-in GeoCoder makes no forward lookups.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
