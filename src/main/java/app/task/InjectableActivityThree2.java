/*
 * Base activity wired into Hilt. It registers an injector when constructed and lazily creates one
 * ActivityComponentManager that generatedComponent and onCreate share. Hilt's factory creates its
 * view models. It fetches the saved-state holder in onCreate, only for a Hilt component-manager
 * application, and clears that holder in onDestroy.
 */
package app.task;

import android.app.Application;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivityThree2 extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation hands other threads a completely constructed
     * manager.
     */
    public volatile ActivityComponentManager generatedComponentHolder;
    public final Object componentLock = new Object();
    public SavedStateHandleHolder componentManager;
    public boolean injected = false;

    public InjectableActivityThree2() {
        // Registered at construction, so it is in place before the context becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check keeps the common path lock-free, and the inner
        // check ensures only one manager is ever assigned.
        if (generatedComponentHolder == null) {
            synchronized (componentLock) {
                if (generatedComponentHolder == null) {
                    generatedComponentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return generatedComponentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default factory, so injectable view models get their
        // dependencies while other view models are still created normally.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        boolean condition = application instanceof GeneratedComponentManager;
        if (condition) {
            // This repeats the lazy creation from generatedComponent, so the order of the two
            // calls does not matter.
            if (generatedComponentHolder == null) {
                synchronized (componentLock) {
                    if (generatedComponentHolder == null) {
                        generatedComponentHolder = new ActivityComponentManager(this);
                    }
                }
            }
            componentManager = generatedComponentHolder.getSavedStateHandleHolder();
            boolean hasExtras = componentManager.isInvalid();
            if (hasExtras) {
                componentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Guarded because the holder is never set when the application is not a Hilt component
        // manager.
        if (componentManager != null) {
            componentManager.clear();
        }
    }
}
