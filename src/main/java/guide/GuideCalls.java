/*
 * Forwards to Flows.GuideItem with the composer and the changed and default bit masks given
 * explicitly, so Java can call the composable directly.
 */
package guide;

import androidx.compose.runtime.Composer;
import components.Flows;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Calls Flows.GuideItem in its JVM form (composer, changed and default flags), which Kotlin refuses. */
public final class GuideCalls {
    /**
     * The private constructor leaves only static use.
     */
    private GuideCalls() {
    }

    public static void guideItem(String title, String subtitle, int iconRes,
            Function2<? super Composer, ? super Integer, Unit> bottomContent, Composer composer, int changed, int defaults) {
        Flows.INSTANCE.GuideItem(title, subtitle, iconRes, bottomContent, composer, changed, defaults);
    }
}
