package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentManager;
import components.ExtrasHolder;

import generated.ComponentManagerOwner;

import app.main.ActivityInjector;

import viewmodels.ViewModelFactories;

/**
 * Base ComponentActivity that builds its ComponentManager lazily. It gives view models a factory
 * wrapped by ViewModelFactories.withInjection.
 */
public abstract class InjectableActivity extends ComponentActivity implements ComponentManagerOwner {
    public ExtrasHolder componentManager;
    public volatile ComponentManager componentCache;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * The listener fires once a context is available, during super.onCreate. Kind 7 selects the
     * behaviour inside ActivityInjector.
     */
    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 7));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentCache is volatile, so other threads see a fully built
        // manager, and the lock lets only one be created.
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
        // The extras holder is wired only when the Application is also a ComponentManagerOwner.
        // Otherwise componentManager stays null.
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
     * Clears the stored extras when the activity is destroyed. componentManager is null if
     * onCreate skipped the wiring.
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
