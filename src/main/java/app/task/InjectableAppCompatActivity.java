package app.task;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentManager;
import components.ExtrasHolder;

import generated.ComponentManagerOwner;

import viewmodels.ViewModelFactories;

/**
 * AppCompatActivity variant of the same lazy ComponentManager setup and injecting view model
 * factory.
 */
public abstract class InjectableAppCompatActivity extends AppCompatActivity implements ComponentManagerOwner {
    public ExtrasHolder componentManager;
    public volatile ComponentManager componentCache;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * The listener fires once a context is available, during super.onCreate. Kind 2 selects the
     * behaviour inside ActivityContextInjector.
     */
    public InjectableAppCompatActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field publishes a fully built manager, and the lock
        // keeps creation to one instance.
        if (componentCache == null) {
            synchronized (this.lock) {
                if (componentCache == null) {
                    this.componentCache = new ComponentManager(this);
                }
            }
        }
        return componentCache.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.withInjection(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Wiring runs only when the Application is a ComponentManagerOwner. Otherwise
        // componentManager stays null and onDestroy does nothing.
        if (getApplication() instanceof ComponentManagerOwner) {
            if (componentCache == null) {
                synchronized (this.lock) {
                    if (componentCache == null) {
                        this.componentCache = new ComponentManager(this);
                    }
                }
            }
            ExtrasHolder extrasHolder = componentCache.getExtrasHolder();
            this.componentManager = extrasHolder;
            if (extrasHolder.hasExtras()) {
                componentManager.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * Drops the extras reference on destroy. It is guarded because onCreate may have left
     * componentManager null.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = componentManager;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
