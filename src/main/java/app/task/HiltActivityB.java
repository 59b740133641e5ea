package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentManager;
import components.ExtrasHolder;
import factories.ViewModelFactories;
import injection.ComponentManagerOwner;

/**
 * Base activity with lazy ComponentManager creation and view-model extras handling. It matches the
 * other Hilt-style bases except for its context listener.
 */
public abstract class HiltActivityB extends ComponentActivity implements ComponentManagerOwner {
    public HiltActivityB() {
        super();
        this.lock = new Object();
        this.injected = false;
        // Added in the constructor so it fires during ComponentActivity.onCreate, before the
        // onCreate body below.
        addOnContextAvailableListener(new ActivityContextInjector(this, 9));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field makes the manager built under the lock
        // visible to readers that skip it.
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
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are set up only when the Application is a ComponentManagerOwner. Otherwise
        // viewModelHolder remains null.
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
        // Drops the stored extras so the holder keeps nothing from a destroyed activity.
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
