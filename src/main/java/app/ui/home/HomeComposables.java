package app.ui.home;

import androidx.compose.runtime.Composer;
import com.seltania.lvxingzong.data.api.Alert;

/** Calls the home composables in their JVM form (composer, changed and default flags), which Kotlin refuses. */
public final class HomeComposables {
    private HomeComposables() {
    }

    public static void alertCard(Alert alert, Composer composer, int changed, int flags) {
        HomeScreenKt.AlertCard(alert, composer, changed, flags);
    }
}
