/*
 * Stand-in for the Baidu map SDK's BitmapDescriptor (a marker image), written from the app's calls
 * only; it is not the vendor's SDK. It keeps the Bitmap.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) { this.bitmap = bitmap; }
    public Bitmap getBitmap() { return bitmap; }
    public void recycle() { if (bitmap != null) bitmap.recycle(); bitmap = null; }
}
