/*
 * Untyped provider whose get() asks Hilt's lifecycle module factory for an activity-retained
 * lifecycle. Callers must cast the Object result, as ActivityRetainedComponentImpl does.
 */
package app.bootstrap;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

public final class ActivityRetainedLifecycleProvider implements h9.Provider {
    @Override
    public final Object get() {
        return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    }
}
