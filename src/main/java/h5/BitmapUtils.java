/*
 * Renders a recorded Picture into a new ARGB_8888 bitmap of the same size.
 */
package h5;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Picture;

/** Bitmap helpers of the invite screens. */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    /** Plays the recorded picture back onto a white bitmap of the picture's size. */
    public static Bitmap fromPicture(Picture picture) {
        // A picture with zero width or height makes createBitmap throw, since a bitmap must be at
        // least 1 by 1.
        Bitmap bitmap = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is filled first so transparent areas come out white rather than clear.
        canvas.drawColor(Color.WHITE);
        canvas.drawPicture(picture);
        return bitmap;
    }
}
