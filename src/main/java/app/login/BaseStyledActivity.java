package app.login;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

import com.seltania.lvxingzong.MainApplication;

import components.BarStyle;
import components.BarStyleLambdas;
import components.BarStyler;
import components.BarStyler23;
import components.BarStyler26;
import components.BarStyler29;
import components.BarStylers;
import components.LegacyBarStyler;

import composing.ConfigOptions;

import contentview.ContentSetter;

import functions.Mapper;

import app.matisse.ui.ComposeLambda;

/**
 * Base activity that applies edge-to-edge bar styling and counts live instances in
 * MainApplication.launchState.
 */
public abstract class BaseStyledActivity extends InjectableActivity {
    public final BarStyle navBarStyle;

    public BaseStyledActivity() {
        // The light scrim is about 90% opaque white (230/255). The dark scrim is about 50% opaque
        // near-black (128/255).
        int lightScrim = Color.argb(230, 255, 255, 255);
        int darkScrim = Color.argb(128, 27, 27, 27);
        int defaultMode = BarStyle.defaultMode;
        this.navBarStyle = new BarStyle(lightScrim, darkScrim, new ComposeLambda(this, 14));
    }

    public boolean isLightStatusBar() {
        // Defaults to false; subclasses may override it.
        return false;
    }

    public final void startSpecAnimation(ConfigOptions content) {
        LoginContentHost contentHost = new LoginContentHost(content, 0);
        ContentSetter.setContent(this, new ConfigOptions(contentHost, true, -1675499273));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LegacyBarStyler cachedStyler = BarStylers.cached;
        int defaultMode = BarStyle.defaultMode;
        Mapper autoDarkMode = BarStyleLambdas.autoDarkMode;
        // A fully transparent status bar in both modes, with dark mode chosen from resources.
        BarStyle statusBarStyle = new BarStyle(0, 0, autoDarkMode);
        BarStyle navigationBarStyle = this.navBarStyle;
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        boolean statusBarDark = (Boolean) autoDarkMode.invoke(resources);
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean navigationBarDark = (Boolean) navigationBarStyle.detectDarkMode.invoke(resources2);
        BarStyler styler = BarStylers.cached;
        // A styler already in the cache is used whatever the API level.
        if (styler == null) {
            if (Build.VERSION.SDK_INT >= 29) {
                styler = new BarStyler29();
            } else if (Build.VERSION.SDK_INT >= 26) {
                styler = new BarStyler26();
            } else if (Build.VERSION.SDK_INT >= 23) {
                styler = new BarStyler23();
            } else {
                // Only the legacy styler is cached.
                LegacyBarStyler legacyStyler = new LegacyBarStyler();
                styler = legacyStyler;
                BarStylers.cached = legacyStyler;
            }
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        styler.apply(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        if (Build.VERSION.SDK_INT >= 29) {
            // Let the content draw behind a transparent navigation bar.
            com.baidu.location.c.a.g_2.o(getWindow());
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
