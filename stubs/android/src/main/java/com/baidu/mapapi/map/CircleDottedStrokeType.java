/*
 * Stand-in for the Baidu map SDK's CircleDottedStrokeType, written from the app's calls only; it is
 * not the vendor's SDK.
 */
package com.baidu.mapapi.map;

public enum CircleDottedStrokeType {
    DOTTED_LINE_SQUARE, DOTTED_LINE_CIRCLE
}
