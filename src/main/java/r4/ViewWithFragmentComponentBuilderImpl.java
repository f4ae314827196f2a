/*
 * Meets Hilt's builder interface for views in fragments while keeping no state. view hands back
 * the same builder, and build makes a fresh component, so calls can come in any order.
 */
package r4;

import android.view.View;

import app.bootstrap.ActivityComponentImpl;
import app.bootstrap.ActivityRetainedComponentImpl;
import app.bootstrap.ApplicationComponent;
import app.bootstrap.FragmentComponentImpl;
import app.bootstrap.ServiceComponentImpl;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/** Builds the component of a view inside a fragment (scope only). */
public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilder {
    public ViewWithFragmentComponentBuilderImpl(ApplicationComponent applicationComponent, ActivityRetainedComponentImpl retainedComponent, ActivityComponentImpl activityComponent, FragmentComponentImpl fragmentComponent, int unused) {
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        // Each call returns a new instance, so separate builds never share one component.
        return new ServiceComponentImpl();
    }
}
