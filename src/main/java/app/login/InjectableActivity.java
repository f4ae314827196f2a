/*
 * Hilt base activity that lazily creates one ActivityComponentManager, injects once when a context
 * becomes available, supplies Hilt's view model factory and keeps a SavedStateHandleHolder for the
 * activity's lifetime. onCreate obtains the holder only when the application is a
 * GeneratedComponentManager, and onDestroy clears it only if it was obtained.
 */
package app.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.ComponentActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Volatile so that the unlocked first check in componentManager sees a manager fully built by
     * another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set on the first inject call, so later calls return at once.
     */
    public boolean injected = false;

    public InjectableActivity() {
        // ComponentActivity fires context-available listeners early in its onCreate, so injection
        // runs before onCreate continues.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt creates its own view models and falls back to the
        // default factory for others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: after the first creation, the lock is skipped, and the inner
        // check stops two threads from each building a manager.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }

    public void inject() {
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The component must implement ActivityEntryPoint and this activity must be a
        // BaseStyledActivity, or these casts throw.
        ActivityEntryPoint entryPoint = (ActivityEntryPoint) generatedComponent();
        BaseStyledActivity activity = (BaseStyledActivity) UnsafeCasts.unsafeCast(this);
        // getClass only throws if the entry point is null; the interface has no members to call.
        entryPoint.getClass();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a Hilt application, the holder stays null, which onDestroy checks for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
