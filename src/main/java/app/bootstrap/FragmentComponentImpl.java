/*
 * Fragment-level Hilt component. It holds its three ancestor components and routes view-model
 * factory lookups to the activity component. It also builds view-with-fragment components that
 * receive all four components.
 */
package app.bootstrap;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends FragmentComponentBase {
    public final ActivityComponentImpl activityComponent;
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * Same object as this, passed on to view-with-fragment builders as their fragment parent.
     */
    public final FragmentComponentImpl selfComponent = this;

    public FragmentComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override // dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating means fragments use the activity's view-model keys. Each call still yields a
        // new factory, because the activity method builds one per call.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new r4.ViewWithFragmentComponentBuilderImpl(this.applicationComponent, this.retainedComponent, this.activityComponent, this.selfComponent, 0);
    }
}
