/*
 * Holds the activity-scoped Hilt graph. It keeps the singleton and activity-retained components it
 * was built from and hands them, plus itself, to builders for fragment, view and view-model
 * components. View-model lookup pairs a fixed set of view-model class names with a new view-model
 * builder.
 */
package app.bootstrap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Set;

public final class ActivityComponentImpl extends ActivityComponentBase {
    public final ApplicationComponent applicationComponent;
    public final ActivityRetainedComponentImpl retainedComponent;
    /**
     * Same object as this, kept as a field so child builders receive the activity component as an
     * explicit parent.
     */
    public final ActivityComponentImpl selfComponent = this;

    public ActivityComponentImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each call returns a new builder, and the fragment component it makes can reach all three
        // ancestor components.
        return new j.FragmentComponentBuilderImpl(this.applicationComponent, this.retainedComponent, this.selfComponent);
    }

    @Override // dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new key set and a new ViewModelBuilder on every call. FragmentComponentImpl
        // delegates here, so fragments see the same view-model keys as their activity.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelBuilder(this.applicationComponent, this.retainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelBuilder(this.applicationComponent, this.retainedComponent);
    }

    @Override
    public final Set getViewModelKeys() {
        // Fully qualified class names of the view models this component may create. The first
        // argument, 14, equals the number of names listed.
        return i6.CollectionUtils.buildSet(14, new Object[]{"com.seltania.lvxingzong.ui.share.AuthViewModel", "com.seltania.lvxingzong.ui.screens.complaint.ComplaintViewModel", "com.seltania.lvxingzong.ui.share.ElectronicFenceViewModel", "com.seltania.lvxingzong.ui.screens.feedback.FeedbackViewModel", "com.seltania.lvxingzong.ui.share.FriendViewModel", "com.seltania.lvxingzong.ui.screens.gretting.GreetingViewModel", "com.seltania.lvxingzong.ui.share.LocationViewModel", "com.seltania.lvxingzong.ui.screens.remembership.MembershipCenterViewModel", "com.seltania.lvxingzong.ui.screens.message.MessageViewModel", "com.seltania.lvxingzong.ui.components.OneKeySOSViewModel", "com.seltania.lvxingzong.ui.screens.friend.SearchFriendViewModel", "com.seltania.lvxingzong.ui.screens.trajectory.TrajectoryViewModel", "com.seltania.lvxingzong.ui.share.UserPreferencesViewModel", "com.seltania.lvxingzong.ui.screens.user.UserViewModel"});
    }

    /**
     * Unlike fragmentComponentBuilder, no component references are passed to this builder.
     */
    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // Views get the view builder that R8 had merged into the fragment builder class.
        return new j.FragmentComponentBuilderImpl.ForView();
    }
}
