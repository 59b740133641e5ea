package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentManager;
import components.ExtrasHolder;
import factories.ViewModelFactories;
import injection.ComponentManagerOwner;
import app.main.ActivityInjector;

/**
 * Base activity that builds its ComponentManager lazily and passes its view-model creation extras
 * to the manager's ExtrasHolder.
 */
public abstract class HiltActivityA extends ComponentActivity implements ComponentManagerOwner {
    public HiltActivityA() {
        super();
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor, so it runs while ComponentActivity.onCreate dispatches
        // context-available events. That is before the onCreate body below.
        addOnContextAvailableListener(new ActivityInjector(this, 14));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so a manager published under the lock is
        // fully visible to threads that skip the lock.
        if (this.componentManagerHolder == null) {
            synchronized (this.lock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform default factory is passed on to ViewModelFactories rather than replaced.
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are wired only when the Application is a ComponentManagerOwner. Otherwise
        // viewModelHolder stays null.
        if (getApplication() instanceof ComponentManagerOwner) {
            if (this.componentManagerHolder == null) {
                synchronized (this.lock) {
                    if (this.componentManagerHolder == null) {
                        this.componentManagerHolder = new ComponentManager(this);
                    }
                }
            }
            ExtrasHolder holder = this.componentManagerHolder.extrasHolder();
            this.viewModelHolder = holder;
            if (holder.isPresent()) {
                this.viewModelHolder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the extras so the holder no longer refers to this activity's extras after
        // destroy.
        super.onDestroy();
        ExtrasHolder extrasHolder = this.viewModelHolder;
        if (extrasHolder != null) {
            extrasHolder.creationExtras = null;
        }
    }

    public ExtrasHolder viewModelHolder;
    public volatile ComponentManager componentManagerHolder;
    public final Object lock;
    public boolean injected;
}
