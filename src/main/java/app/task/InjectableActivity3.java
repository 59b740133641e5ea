/*
 * Abstract activity base that wires an activity into Hilt. It creates an ActivityComponentManager
 * lazily with double-checked locking and returns its generated component. It wraps the default
 * ViewModel factory with Hilt's activity factory. In onCreate, when the application is itself a
 * generated component manager, it fetches the SavedStateHandleHolder and seeds it with creation
 * extras if the holder is invalid. onDestroy clears that holder when one was set.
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

public abstract class InjectableActivity3 extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * volatile lets the unsynchronized first null check see a fully constructed manager that
     * another thread published.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards manager creation, so at most one ActivityComponentManager is built per activity.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Remains null until onCreate finds a generated-component application, and onDestroy relies on
     * that null.
     */
    public SavedStateHandleHolder extrasHolder;

    public InjectableActivity3() {
        // Registered in the constructor, so the listener fires when the context becomes available,
        // before onCreate runs.
        addOnContextAvailableListener(new ActivityInjector(this, 21));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner check stops a second
        // creation when two threads pass the outer check together.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory, so ViewModels without Hilt bindings can
        // still come from the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager and extras holder are set up only when the application implements GeneratedComponentManager<Object>.
        // Otherwise extrasHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (componentManager == null) {
                synchronized (lock) {
                    if (componentManager == null) {
                        componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            ActivityComponentManager manager = componentManager;
            extrasHolder = manager.getSavedStateHandleHolder();
            // Extras are set only while the holder is invalid, so a holder that is already valid
            // keeps its existing extras.
            if (extrasHolder.isInvalid()) {
                extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
