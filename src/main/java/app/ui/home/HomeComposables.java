/*
 * A Java bridge that forwards to the home and message composables, passing the composer and the
 * changed and default flag ints straight through. Every method must be called during composition
 * with a live Composer.
 */
package app.ui.home;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.friend.message.MessageComposablesKt;
import com.seltania.lvxingzong.ui.screens.message.MessageViewModel;
import com.seltania.lvxingzong.data.api.Alert;

/** Calls the home composables in their JVM form (composer, changed and default flags), which Kotlin refuses. */
public final class HomeComposables {
    /**
     * Not instantiable; only the static forwarders are meant to be used.
     */
    private HomeComposables() {
    }

    public static void alertCard(Alert alert, Composer composer, int changed, int flags) {
        HomeScreenKt.AlertCard(alert, composer, changed, flags);
    }

    /** TabItem with its title as a string resource (MessageBarLambda kinds 0/1); a non-zero subtitleRes marks it selected. */
    public static void tabItem(int titleRes, int subtitleRes, Modifier modifier, Composer composer, int changed, int flags) {
        // The context is read from the LocalContext composition local, so this must run inside
        // composition. titleRes must name an existing string resource.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // subtitleRes only becomes the selected flag: 0 gives false, and any other value, such as
        // a real resource id, gives true.
        HomeScreenKt.TabItem(context.getString(titleRes), subtitleRes != 0, composer, changed, flags);
    }

    public static void messageScreen(int messageType, MessageViewModel model, int pageSize, Composer composer, int changed, int flags) {
        MessageComposablesKt.showMessageScreen(messageType, model, pageSize, composer, changed, flags);
    }
}
