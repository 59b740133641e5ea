/*
 * Serves as the base for Hilt-injected activities. The constructor registers an injector for when
 * the context becomes available. A single component manager is built on demand under a lock by
 * generatedComponent or onCreate. onCreate fills the manager's saved-state holder with the default
 * creation extras when it is invalid, and onDestroy clears it.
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




/**
 * Base activity that lazily owns a ActivityComponentManager and keeps view-model creation extras in its
 * holder until destroy.
 */
public abstract class InjectableActivityE extends ComponentActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder extrasHolder;
    /**
     * This field is volatile so the double-checked creation is visible across threads.
     * componentLock is the monitor for the inner check.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Begins false; no statement in this class assigns it.
     */
    public boolean injected = false;

    public InjectableActivityE() {
        // ActivityInjector is given this activity and the value 10 and runs once the context is
        // available.
        addOnContextAvailableListener(new ActivityInjector(this, 10));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Built at most once, so repeated calls return components from the same manager.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the factory the superclass would return.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Without a GeneratedComponentManager application, onCreate leaves extrasHolder null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder holder = this.componentManager.getSavedStateHandleHolder();
            this.extrasHolder = holder;
            // Only an invalid holder is given the default creation extras.
            if (holder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        // The null guard matches the case where onCreate never assigned the holder.
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
