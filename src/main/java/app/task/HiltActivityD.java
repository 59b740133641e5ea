/*
 * Abstract activity base that serves an injection component and a view-model factory built on it.
 * The constructor adds an ActivityInjector listener that fires once a context exists. Both
 * generatedComponent and onCreate may create the single ActivityComponentManager, and the lock
 * makes whichever runs first the only creator. The SavedStateHandleHolder bound in onCreate is
 * cleared in onDestroy.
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

/**
 * Base activity with lazily built ActivityComponentManager and view-model extras handling, like the other
 * Hilt-style bases.
 */
public abstract class HiltActivityD extends ComponentActivity implements GeneratedComponentManager<Object> {
    public HiltActivityD() {
        super();
        this.lock = new Object();
        this.injected = false;
        // Registering in the constructor means the listener is already attached when
        // ComponentActivity announces its context.
        addOnContextAvailableListener(new ActivityInjector(this, 16));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check keeps the fast path lock-free. The inner check under the lock prevents a
        // second manager when two threads race. volatile guarantees the assigned reference is seen
        // by readers.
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
        // The factory from super is wrapped as the delegate, not replaced.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped entirely when the Application is not a GeneratedComponentManager, which leaves
        // viewModelHolder null.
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
            // The holder gets the default creation extras only when isInvalid is true. A holder
            // that is not invalid is left as is.
            if (holder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.viewModelHolder;
        // Guards the case where onCreate left the holder null.
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    public SavedStateHandleHolder viewModelHolder;
    public volatile ActivityComponentManager componentManagerHolder;
    public final Object lock;
    public boolean injected;
}
