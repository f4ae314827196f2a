/*
 * Builds Hilt's activity-retained and service components from the application component. Hilt
 * calls the setter methods and then build; each setter returns the same builder so the calls
 * chain.
 */
package builders;

import android.app.Service;

import app.bootstrap.ActivityRetainedComponentImpl;
import app.bootstrap.ApplicationComponent;
import app.bootstrap.ServiceComponentImpl;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Builds the activity-retained component of the application component. */
public final class ComponentBuilder implements ActivityRetainedComponentBuilder {
    private final ApplicationComponent applicationComponent;

    public ComponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // The holder is not stored; build uses only the application component.
        return this;
    }

    @Override
    public ActivityRetainedComponentImpl build() {
        // Each call to build returns a new component that shares the same application component.
        return new ActivityRetainedComponentImpl(applicationComponent);
    }

    /** Builds the service component (R8 had merged it into the class above). */
    public static final class ForService implements ServiceComponentBuilder {
        @Override
        public ServiceComponentBuilder service(Service service) {
            return this;
        }

        @Override
        public ServiceComponent build() {
            // The service component is created without the application component or the service.
            return new ServiceComponentImpl();
        }
    }
}
