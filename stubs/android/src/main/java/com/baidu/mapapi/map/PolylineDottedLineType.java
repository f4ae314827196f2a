/*
 * Stand-in for the Baidu map SDK's PolylineDottedLineType, written from the app's calls only; it is
 * not the vendor's SDK.
 */
package com.baidu.mapapi.map;

public enum PolylineDottedLineType {
    DOTTED_LINE_SQUARE, DOTTED_LINE_CIRCLE
}
