package app.bootstrap;

import android.app.Application;

import app.auth.AuthRepository;
import app.auth.DataRepository;
import app.auth.LocationChecker;
import app.auth.LocationRepository;
import app.auth.AppInfoRepository;

import com.seltania.lvxingzong.MainApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt application base. It owns the application component and fills MainApplication's repository
 * fields during onCreate.
 */
public abstract class BaseApplication extends Application implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager appComponentManager;
    public boolean injected;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        return this.appComponentManager.generatedComponent();
    }

    public BaseApplication() {
        this.injected = false;
        // Hilt builds the component on the first generatedComponent() call, not here.
        this.appComponentManager = new ApplicationComponentManager(new f.c_2(this, 29));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final GeneratedComponentManager componentManager() {
        return this.appComponentManager;
    }

    @Override // android.app.Application
    public void onCreate() {
        // Fields are set before super.onCreate(), so code reached from it sees them filled. The
        // flag stops a repeated onCreate from injecting twice.
        if (!this.injected) {
            this.injected = true;
            // These casts throw unless this object is a MainApplication and the component is
            // ApplicationComponentImpl.
            ApplicationComponent applicationComponent = (ApplicationComponent) generatedComponent();
            MainApplication mainApplication = (MainApplication) UnsafeCasts.unsafeCast(this);
            ApplicationComponent componentImpl = applicationComponent;
            mainApplication.upRepo = (DataRepository) componentImpl.sessionStore.get();
            mainApplication.dataRepo = (AppInfoRepository) componentImpl.systemRepository.get();
            mainApplication.profileRepo = (LocationRepository) componentImpl.locationRepository.get();
            mainApplication.authRepo = (LocationChecker) componentImpl.contextRepository.get();
            AuthRepository authRepository = (AuthRepository) componentImpl.authRepository.get();
            mainApplication.systemApi = componentImpl.provideSystemApi();
        }
        super.onCreate();
    }
}
