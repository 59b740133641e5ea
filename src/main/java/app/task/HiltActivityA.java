/*
 * Abstract activity base that supplies a dependency-injection component and the view-model factory
 * built on it. The constructor registers an ActivityInjector to run once a context exists.
 * generatedComponent and onCreate share one ActivityComponentManager, created at most once under
 * lock. onCreate keeps that manager's SavedStateHandleHolder and onDestroy clears it, so the
 * holder lasts one create-to-destroy span.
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
 * Base activity that builds its ActivityComponentManager lazily and passes its view-model creation extras
 * to the manager's SavedStateHandleHolder.
 */
public abstract class HiltActivityA extends ComponentActivity implements GeneratedComponentManager<Object> {
    public HiltActivityA() {
        super();
        this.lock = new Object();
        this.injected = false;
        // Added in the constructor so the listener is in place before ComponentActivity dispatches
        // context availability during creation.
        addOnContextAvailableListener(new ActivityInjector(this, 14));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read skip the lock once the
        // manager is set, and the re-check inside the lock stops two threads from each building a
        // manager.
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
        // The superclass factory is passed in as the delegate, so the returned factory wraps it
        // instead of discarding it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are wired only when the Application is a GeneratedComponentManager. Otherwise
        // viewModelHolder stays null.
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
            // Extras are written only when isInvalid returns true. A holder that is not invalid
            // keeps the extras it already has.
            if (holder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.viewModelHolder;
        // The field is null whenever onCreate skipped its branch, and this guard keeps onDestroy
        // from throwing in that case.
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    public SavedStateHandleHolder viewModelHolder;
    public volatile ActivityComponentManager componentManagerHolder;
    public final Object lock;
    public boolean injected;
}
