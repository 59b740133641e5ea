/*
 * Serves as the base for Hilt-injected activities. The constructor registers an injector that runs
 * when the context becomes available. generatedComponent and onCreate share one lazily built
 * component manager. onCreate seeds that manager's saved-state holder with the default creation
 * extras, and onDestroy clears them.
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
 * holder from onCreate until onDestroy.
 */
public abstract class InjectableActivityA extends ComponentActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder extrasHolder;
    /**
     * This field is volatile so the double-checked locking publishes a fully built manager to
     * other threads. componentLock guards the second null check.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Starts false; no code in this class assigns it.
     */
    public boolean injected = false;

    public InjectableActivityA() {
        // The listener gets this activity and the value 8, and is registered in the constructor so
        // it is in place before any lifecycle callback.
        addOnContextAvailableListener(new ActivityInjector(this, 8));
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
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's activity factory as its delegate, so view
        // models can be supplied by the generated component.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the application itself implements
        // GeneratedComponentManager. Otherwise extrasHolder stays null and onDestroy skips
        // clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            this.extrasHolder = this.componentManager.getSavedStateHandleHolder();
            // Extras are copied in only when the holder reports itself invalid; a valid holder
            // keeps what it already has.
            if (extrasHolder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        // The null check covers activities whose application is not a component manager, where
        // onCreate never assigned the holder.
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
