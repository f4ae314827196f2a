package app.bootstrap;

import com.seltania.lvxingzong.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Empty Hilt entry point in the activity component. InjectedActivity kind 0 casts the generated
 * component to it.
 */
@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MainActivityEntryPoint {
}
