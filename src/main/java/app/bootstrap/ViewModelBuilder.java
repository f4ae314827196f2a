/*
 * Collects the SavedStateHandle and ViewModelLifecycle for a view-model component, then builds a
 * ViewModelFactoryMap from the application and activity-retained components. The setters chain,
 * and build checks both values through BuilderPreconditions before constructing.
 */
package app.bootstrap;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import preconditions.BuilderPreconditions;

public final class ViewModelBuilder implements ViewModelComponentBuilder {
    public final ActivityRetainedComponentImpl activityComponent;
    public final ApplicationComponent appComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelBuilder(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.appComponent = applicationComponent;
        this.activityComponent = activityRetainedComponentImpl;
    }

    @Override
    public final ViewModelComponent build() {
        BuilderPreconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
        BuilderPreconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
        // The handle and lifecycle are only checked, not passed on; the map is built from the two
        // components alone.
        return new ViewModelFactoryMap(this.appComponent, this.activityComponent);
    }

    @Override
    public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
        // Rejects null with NullPointerException before storing, and returning this lets calls
        // chain.
        handle.getClass();
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        viewModelLifecycle.getClass();
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }
}
