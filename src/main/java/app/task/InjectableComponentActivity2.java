/*
 * Activity base for injection: the constructor registers an ActivityInjector that runs once a
 * context is available, and generatedComponent() and onCreate share one ActivityComponentManager
 * published through the volatile field under lock. In onCreate the manager's
 * SavedStateHandleHolder is stored in componentHolder and, if it reports itself invalid, gets the
 * activity's default creation extras. onDestroy clears that holder. View models come from Hilt's
 * activity factory, which wraps the default factory.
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
 * Activity base that creates its component manager lazily and at most once, from whichever of generatedComponent()
 * or onCreate runs first.
 */
public abstract class InjectableComponentActivity2 extends ComponentActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder componentHolder;
    /**
     * Volatile so that the unlocked null test in each double-checked block sees a fully built
     * manager published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableComponentActivity2() {
        // The listener runs from inside ComponentActivity's onCreate, so injection happens at the
        // super.onCreate call, before this class's onCreate body.
        addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Checked again under the lock so that two threads that both saw null create only
                // one manager between them.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the application implements GeneratedComponentManager<Object>. Otherwise
        // componentHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder c = this.componentManager.getSavedStateHandleHolder();
            this.componentHolder = c;
            // Extras are supplied only to an invalid holder, so a holder that already has extras
            // keeps them.
            if (c.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The field is still null when the application check in onCreate failed, and then there is
        // nothing to clear.
        SavedStateHandleHolder extrasHolder = this.componentHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
