/*
 * Serves as the base for Hilt-injected activities. A context-available injector is registered in
 * the constructor. The component manager is created lazily and shared between generatedComponent
 * and onCreate. onCreate puts the default view-model creation extras into the manager's
 * saved-state holder when that holder is invalid, and onDestroy clears the holder.
 */
package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;




/**
 * Base activity that lazily owns a ActivityComponentManager and keeps view-model creation extras in its
 * holder until destroy.
 */
public abstract class InjectableActivityD extends ComponentActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder extrasHolder;
    /**
     * This field is volatile for the double-checked locking: a reader outside the lock never sees
     * a half-built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Defaults to false and has no writer in this class.
     */
    public boolean injected = false;

    public InjectableActivityD() {
        // ActivityContextInjector receives this activity and the value 4, registered ahead of
        // onCreate.
        addOnContextAvailableListener(new ActivityContextInjector(this, 4));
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
        // The component is obtained from the single shared manager, however many threads call
        // here.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is the fallback delegate inside Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Applications that are not GeneratedComponentManager instances skip all holder work,
        // leaving extrasHolder null.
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
            // The default creation extras are stored only if the holder is invalid.
            if (holder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        // Holder is null when onCreate skipped setup, hence the guard before clear.
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
