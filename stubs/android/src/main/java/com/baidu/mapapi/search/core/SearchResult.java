/*
 * Stand-in for the Baidu search SDK's SearchResult (base of every search answer), written from the
 * app's calls only; it is not the vendor's SDK.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {
    /**
     * Only two of the SDK's error codes exist in this stub.
     */
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
