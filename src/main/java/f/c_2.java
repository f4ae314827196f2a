/*
 * Supplies an ApplicationComponent built on an ApplicationContextModule of the stored application.
 */
package f;

import app.bootstrap.ApplicationComponent;
import app.bootstrap.BaseApplication;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** The application component's supplier (R8-merged lambda; the code uses kind 29 only). */
public final class c_2 implements ComponentSupplier {
    private final BaseApplication application;

    public c_2(BaseApplication application, int kind) {
        this.application = application;
    }

    @Override
    public Object get() {
        // Nothing is cached here, so each get call builds a separate component.
        return new ApplicationComponent(new ApplicationContextModule(application));
    }
}
