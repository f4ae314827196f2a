/*
 * Stand-in for the Baidu map SDK's BitmapDescriptorFactory, written from the app's calls only; it is
 * not the vendor's SDK. fromView draws the view into a Bitmap at its measured size; fromResource
 * decodes with the context given to SDKInitializer (a drawable that BitmapFactory cannot decode,
 * e.g. a vector, is drawn instead). Both answer null when nothing can be drawn.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.baidu.mapapi.SDKInitializer;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromResource(int resId) {
        Context context = SDKInitializer.getContext();
        if (context == null) return null;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) {
            Drawable d = context.getDrawable(resId);
            if (d == null) return null;
            bitmap = Bitmap.createBitmap(Math.max(1, d.getIntrinsicWidth()), Math.max(1, d.getIntrinsicHeight()),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            d.draw(canvas);
        }
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromView(View view) {
        if (view == null) return null;
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int w = Math.max(1, view.getMeasuredWidth());
        int h = Math.max(1, view.getMeasuredHeight());
        view.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }
}
