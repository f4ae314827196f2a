/*
 * z_2.A returns a Painter for a drawable resource id. It calls painterResource with the given
 * composer and a changed mask of 0.
 */
package app.filter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** R8's name for painterResource, called in its JVM form. */
public final class z_2 {
    private z_2() {
    }

    public static Painter A(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
