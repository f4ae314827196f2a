package app.login;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.EdgeToEdge;

import com.seltania.lvxingzong.MainApplication;

import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;

import composing.ConfigOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Base activity that applies edge-to-edge bar styling and counts live instances in
 * MainApplication.launchState.
 */
public abstract class BaseStyledActivity extends InjectableActivity implements StyledActivityFlags {
    public final SystemBarStyle navBarStyle;

    public BaseStyledActivity() {
        // The light scrim is about 90% opaque white (230/255). The dark scrim is about 50% opaque
        // near-black (128/255).
        int lightScrim = Color.argb(230, 255, 255, 255);
        int darkScrim = Color.argb(128, 27, 27, 27);
        // The navigation bar takes its dark mode from membershipRequired (MembershipActivity sets it).
        this.navBarStyle = SystemBarStyle.Companion.auto(lightScrim, darkScrim, resources -> getMembershipRequired());
    }

    public boolean isLightStatusBar() {
        // Defaults to false; subclasses may override it.
        return false;
    }

    public final void startSpecAnimation(ConfigOptions content) {
        LoginContentHost contentHost = new LoginContentHost(content, 0);
        // LoginContentHost's @Composable invoke() is called through its JVM form (composer, changed).
        Function2<Composer, Integer, Unit> hostBody = (composer, changed) -> { contentHost.invoke(composer, changed); return Unit.INSTANCE; };
        ComponentActivityKt.setContent(this, null, new ConfigOptions(hostBody, true, -1675499273));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A fully transparent status bar in both modes, with dark mode chosen from resources.
        // This is androidx.activity's enableEdgeToEdge(status bar style, navigation bar style).
        EdgeToEdge.enable(this, SystemBarStyle.Companion.auto(0, 0), this.navBarStyle);
        if (Build.VERSION.SDK_INT >= 29) {
            // Let the content draw behind a transparent navigation bar.
            getWindow().setNavigationBarContrastEnforced(false);
            // Drops translucent navigation and lets the window draw the system bar backgrounds
            // itself.
            getWindow().clearFlags(134217728);
            getWindow().addFlags(Integer.MIN_VALUE);
            // Lays out content as if the navigation bar were hidden, so it extends beneath it.
            getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | 512);
            getWindow().setNavigationBarColor(0);
        }
        // Must stay paired with the decrement in onDestroy, or the count drifts.
        MainApplication.launchState++;
    }

    @Override
    public final void onDestroy() {
        // The decrement is final here, so subclasses cannot skip it.
        super.onDestroy();
        MainApplication instance = MainApplication.instance;
        MainApplication.launchState--;
    }
}
