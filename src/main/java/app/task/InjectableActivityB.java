package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import factories.ViewModelFactories;

import injection.ComponentManagerOwner;

import managers.ComponentManager;
import managers.ExtrasHolder;

/**
 * Base activity that lazily owns a ComponentManager and keeps view-model creation extras in its
 * holder while it lives.
 */
public abstract class InjectableActivityB extends ComponentActivity implements ComponentManagerOwner {
    public ExtrasHolder extrasHolder;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivityB() {
        // Added in the constructor so it fires as soon as a context becomes available.
        addOnContextAvailableListener(new ActivityContextInjector(this, 3));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids the lock once the manager exists. The second check inside the
        // lock prevents two managers.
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
        // The holder is set up only when the application owns components. Without that,
        // extrasHolder stays null and onDestroy skips the clear.
        if (getApplication() instanceof ComponentManagerOwner) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ComponentManager(this);
                    }
                }
            }
            ExtrasHolder holder = this.componentManager.getExtrasHolder();
            this.extrasHolder = holder;
            if (holder.needsExtras()) {
                this.extrasHolder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Dropping the extras after destroy keeps the holder from retaining this activity's data.
        super.onDestroy();
        ExtrasHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.creationExtras = null;
        }
    }
}
