/*
 * Empty Hilt entry point installed in the activity component for SplashActivity; with no methods,
 * it exposes nothing to the activity.
 */
package app.login;

import com.seltania.lvxingzong.ui.activities.SplashActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SplashActivity.class)
@GeneratedEntryPoint
public interface SplashEntryPoint {
}
