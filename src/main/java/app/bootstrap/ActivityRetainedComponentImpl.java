/*
 * Activity-retained Hilt component. It keeps the singleton component, builds activity components
 * that point back to it, and exposes the retained lifecycle through a provider set up once in the
 * constructor.
 */
package app.bootstrap;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import g.ActivityComponentBuilderImpl;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
    public final ApplicationComponent applicationComponent;
    /**
     * Wraps ActivityRetainedLifecycleProvider. Its get() is untyped, so
     * getActivityRetainedLifecycle casts the result.
     */
    public final h9.Provider lifecycleProvider;
    public final ActivityRetainedComponentImpl selfComponent = this;

    public ActivityRetainedComponentImpl(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        this.lifecycleProvider = h9.Providers.provider(new ActivityRetainedLifecycleProvider());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Passes itself as the parent, so each activity component built here shares this retained
        // component.
        return new ActivityComponentBuilderImpl(this.applicationComponent, this.selfComponent, 0);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) this.lifecycleProvider.get();
    }
}
