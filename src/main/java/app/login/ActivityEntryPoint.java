/*
 * Empty Hilt entry point installed in the activity component for BaseStyledActivity;
 * InjectableActivity.inject casts its generated component to it.
 */
package app.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = BaseStyledActivity.class)
@GeneratedEntryPoint
public interface ActivityEntryPoint {
}
