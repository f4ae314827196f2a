package j;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.bootstrap.ActivityComponentImpl;
import app.bootstrap.ActivityRetainedComponentImpl;
import app.bootstrap.ApplicationComponent;
import app.bootstrap.FragmentComponentImpl;
import app.bootstrap.ServiceComponentImpl;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/** Builds a fragment's component; as a ViewComponentBuilder, a view's (the scope-only component). */
public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final ApplicationComponent applicationComponent;
    private final ActivityRetainedComponentImpl retainedComponent;
    private final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilderImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent) {
        this.applicationComponent = applicationComponent;
        this.retainedComponent = retainedComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
        return this;
    }

    @Override
    public FragmentComponent build() {
        return new FragmentComponentImpl(applicationComponent, retainedComponent, activityComponent);
    }

    /** The view component builder R8 had merged into the class above. */
    public static final class ForView implements ViewComponentBuilder {
        @Override
        public ViewComponentBuilder view(View view) {
            return this;
        }

        @Override
        public ViewComponent build() {
            return new ServiceComponentImpl();
        }
    }
}
