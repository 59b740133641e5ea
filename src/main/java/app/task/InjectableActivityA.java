package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.ActivityInjector;

import factories.ViewModelFactories;

import injection.ComponentManagerOwner;

import managers.ComponentManager;
import managers.ExtrasHolder;

/**
 * Base activity that lazily owns a ComponentManager and keeps view-model creation extras in its
 * holder from onCreate until onDestroy.
 */
public abstract class InjectableActivityA extends ComponentActivity implements ComponentManagerOwner {
    public ExtrasHolder extrasHolder;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivityA() {
        // Registered in the constructor so the listener runs once a context is available.
        addOnContextAvailableListener(new ActivityInjector(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes the manager to other threads, and
        // the lock stops it from being built twice.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is set up only when the application owns components. Otherwise extrasHolder
        // stays null and onDestroy does nothing.
        if (getApplication() instanceof ComponentManagerOwner) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ComponentManager(this);
                    }
                }
            }
            this.extrasHolder = this.componentManager.getExtrasHolder();
            if (extrasHolder.needsExtras()) {
                extrasHolder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Cleared after destroy so the holder stops referencing this activity's extras.
        super.onDestroy();
        ExtrasHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.creationExtras = null;
        }
    }
}
