/*
 * Abstract activity base providing an injection component and a view-model factory routed through
 * it. An ActivityInjector is registered in the constructor to run when a context becomes
 * available. The lazily built ActivityComponentManager is shared by generatedComponent and
 * onCreate under one lock. onCreate binds its SavedStateHandleHolder, and onDestroy clears that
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

public abstract class HiltActivityC extends ComponentActivity implements GeneratedComponentManager<Object> {
    public HiltActivityC() {
        super();
        this.lock = new Object();
        this.injected = false;
        // Registered before any lifecycle callback so the injector sees the context-available
        // event.
        addOnContextAvailableListener(new ActivityInjector(this, 15));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field means at most one manager is created, and
        // callers after the first skip the lock.
        if (this.componentManagerHolder == null) {
            synchronized (this.lock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's factory becomes the delegate of the returned factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With any other Application type this whole block is skipped: no manager is built here
        // and viewModelHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManagerHolder == null) {
                synchronized (this.lock) {
                    if (this.componentManagerHolder == null) {
                        this.componentManagerHolder = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder holder = this.componentManagerHolder.getSavedStateHandleHolder();
            this.viewModelHolder = holder;
            // Extras are supplied only while the holder reports isInvalid. Otherwise its current
            // state is kept.
            if (holder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.viewModelHolder;
        // A null holder means onCreate did not bind one, so there is nothing to clear.
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    public SavedStateHandleHolder viewModelHolder;
    public volatile ActivityComponentManager componentManagerHolder;
    public final Object lock;
    public boolean injected;
}
