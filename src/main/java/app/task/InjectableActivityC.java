/*
 * Serves as the base for Hilt-injected activities. A context-available injector is attached in the
 * constructor. One component manager is created lazily, whichever of generatedComponent or
 * onCreate asks first. onCreate places the default view-model creation extras into the manager's
 * saved-state holder, and onDestroy clears that holder.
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
 * holder during its life.
 */
public abstract class InjectableActivityC extends ComponentActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder extrasHolder;
    /**
     * This field is volatile so the unlocked null check in the double-checked pattern sees a
     * completely constructed manager. componentLock serialises creation.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Initialised to false; this class never changes it.
     */
    public boolean injected = false;

    public InjectableActivityC() {
        // ActivityInjector is handed this activity and the value 9 when the context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjector(this, 9));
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
        // Either caller gets the same manager, because creation happens at most once under the
        // lock.
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass factory, which it uses as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Setup is skipped unless the application implements GeneratedComponentManager; in that
        // case extrasHolder remains null.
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
            // Only an invalid holder receives the default creation extras; a valid one is left as
            // is.
            if (holder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
