/*
 * Base activity that wires Hilt injection. The constructor registers an ActivityInjector as a
 * context-available listener. generatedComponent() and onCreate lazily create a single
 * ActivityComponentManager under double-checked locking. The default view-model factory is wrapped
 * by Hilt's activity factory. onCreate takes the saved-state holder from the manager, and
 * onDestroy clears it.
 */
package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity2 extends ComponentActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder extrasHolder;
    /**
     * volatile lets the unlocked first null check see a fully published manager.
     */
    public volatile ActivityComponentManager componentManager = null;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity2() {
        // The listener fires when the context becomes available, which ComponentActivity signals
        // early in onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 17));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt as the delegate for view models Hilt does not
        // build itself.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setup runs only when the application implements GeneratedComponentManager<Object>. Otherwise extrasHolder stays null,
        // which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            // This uses the same lazy creation as generatedComponent(), so the holder comes from
            // the one shared manager.
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder extrasHolder = this.componentManager.getSavedStateHandleHolder();
            this.extrasHolder = extrasHolder;
            // Extras are assigned only when generatedComponent() on the holder returns true.
            if (extrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field is read once into a local. It is null when onCreate skipped setup, and in that
        // case nothing is cleared.
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
