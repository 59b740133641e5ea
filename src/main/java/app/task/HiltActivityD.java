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
 * Base activity with lazily built ComponentManager and view-model extras handling, like the other
 * Hilt-style bases.
 */
public abstract class HiltActivityD extends ComponentActivity implements ComponentManagerOwner {
    public HiltActivityD() {
        super();
        this.lock = new Object();
        this.injected = false;
        // Registered in the constructor, so it runs inside ComponentActivity.onCreate, ahead of
        // the onCreate body below.
        addOnContextAvailableListener(new ActivityInjector(this, 16));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a dedicated lock. The volatile field gives safe publication to
        // threads that skip the lock.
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
        // Skipped entirely when the Application is not a ComponentManagerOwner, which leaves
        // viewModelHolder null.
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
        // Releases the extras so nothing from a destroyed activity stays reachable through the
        // holder.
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
