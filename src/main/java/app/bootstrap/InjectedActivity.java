package app.bootstrap;

import com.seltania.lvxingzong.MainActivity;
import com.seltania.lvxingzong.ui.activities.SplashActivity;

import app.login.BaseStyledActivity;
import app.login.SplashEntryPoint;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Shared injection base: kind 0 injects {@link MainActivity}, any other kind {@link SplashActivity}.
 */
public abstract class InjectedActivity extends BaseStyledActivity {

    public final int kind;

    public boolean injected = false;

    /**
     * kind picks the branch in inject(): 0 injects MainActivity and every other value
     * SplashActivity. Kind 1 registers g.n_2 with argument 3, all other kinds with 1.
     */
    public InjectedActivity(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                addOnContextAvailableListener(context -> inject());
                break;
            default:
                this.injected = false;
                addOnContextAvailableListener(context -> inject());
                break;
        }
    }

    @Override
    public final void inject() {
        // The injected flag limits each branch to one run per instance. Kind 0 needs this object
        // to be a MainActivity, any other kind a SplashActivity, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    MainActivityEntryPoint mainActivityEntryPoint = (MainActivityEntryPoint)
                            ((GeneratedComponentManagerHolder)
                                    UnsafeCasts.unsafeCast(this)).generatedComponent();
                    MainActivity mainActivity = (MainActivity) UnsafeCasts.unsafeCast(this);
                    mainActivityEntryPoint.getClass();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    SplashEntryPoint splashEntryPoint = (SplashEntryPoint)
                            ((GeneratedComponentManagerHolder)
                                    UnsafeCasts.unsafeCast(this)).generatedComponent();
                    SplashActivity splashActivity = (SplashActivity) UnsafeCasts.unsafeCast(this);
                    splashEntryPoint.getClass();
                }
        }
    }
}
