/*
 * Creates the activity-level Hilt component. The builder is constructed with the application
 * component and the activity-retained component, and build() passes both to a new
 * ActivityComponentImpl. The activity handed to activity() is not kept, so every component it
 * builds depends only on those two parents.
 */
package g;

import android.app.Activity;

import app.bootstrap.ActivityComponentImpl;
import app.bootstrap.ActivityRetainedComponentImpl;
import app.bootstrap.ApplicationComponent;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds an activity's component. */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final ApplicationComponent applicationComponent;
    private final ActivityRetainedComponentImpl retainedComponent;

    public ActivityComponentBuilderImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl retainedComponent, int unused) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        return this;
    }

    @Override
    public ActivityComponent build() {
        // Each call creates a new component over the same two parent components.
        return new ActivityComponentImpl(applicationComponent, retainedComponent);
    }
}
