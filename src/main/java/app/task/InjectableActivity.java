/*
 * Abstract activity base that creates one ActivityComponentManager when it is first needed and
 * ties a SavedStateHandleHolder to the activity's lifetime. The constructor registers a
 * context-available listener. generatedComponent and onCreate share the same double-checked lazy
 * creation, so whichever runs first builds the manager and the other reuses it. onCreate keeps the
 * manager's holder and fills in its extras when the holder is invalid, and onDestroy clears that
 * holder.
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
 * Base ComponentActivity that builds its ActivityComponentManager lazily. It gives view models a factory
 * wrapped by ViewModelFactories.withInjection.
 */
public abstract class InjectableActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Holder taken from the component manager during onCreate and cleared by onDestroy.
     */
    public SavedStateHandleHolder componentManager;
    /**
     * volatile so that the unlocked null check in the double-checked creation sees a fully built
     * manager published by another thread.
     */
    public volatile ActivityComponentManager componentCache;
    /**
     * Guards creation of componentCache so that at most one manager is built, even when two first
     * calls race.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        if (componentCache == null) {
            synchronized (this.lock) {
                if (componentCache == null) {
                    this.componentCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The extras holder is wired only when the Application is also a GeneratedComponentManager.
        // Otherwise componentManager stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentCache == null) {
                synchronized (this.lock) {
                    if (componentCache == null) {
                        this.componentCache = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder extrasHolder = componentCache.getSavedStateHandleHolder();
            this.componentManager = extrasHolder;
            // Extras are filled in only when the holder reports itself invalid, so a holder that
            // already has valid extras keeps them.
            if (extrasHolder.isInvalid()) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = componentManager;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
