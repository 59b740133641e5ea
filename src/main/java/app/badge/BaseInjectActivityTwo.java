/*
 * Abstract ComponentActivity base that gives subclasses a lazily created Hilt
 * ActivityComponentManager and a Hilt-backed default ViewModel factory. The manager is built once,
 * guarded by lock, by whichever of generatedComponent() or onCreate asks first. onCreate keeps the
 * manager's SavedStateHandleHolder in extrasHolder with the default creation extras, and onDestroy
 * clears the holder again.
 */
package app.badge;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.task.ActivityContextInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseInjectActivityTwo extends ComponentActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder extrasHolder;
    public boolean injected = false;
    public final Object lock = new Object();

    public BaseInjectActivityTwo() {
        // The ActivityContextInjector with kind 11 is added in the constructor so it is registered
        // before ComponentActivity dispatches context availability inside super.onCreate, which
        // happens ahead of the manager wiring below.
        addOnContextAvailableListener(new ActivityContextInjector(this, 11));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation. The volatile field lets the unlocked read see a fully built
        // manager, and the lock stops generatedComponent() and onCreate from each building one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Once set, the manager field is never replaced, so all calls reach the same manager.
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory from super is wrapped as the delegate of Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application that itself implements GeneratedComponentManager<Object> gets the manager and extras wiring.
        // Otherwise onCreate skips it and extrasHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder holder = this.componentManager.getSavedStateHandleHolder();
            this.extrasHolder = holder;
            // The holder receives extras only while it reports itself invalid, so extras it
            // already holds are kept.
            if (holder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            // Only a holder stored by onCreate is cleared, so under a non-Hilt application this
            // does nothing.
            extrasHolder.clear();
        }
    }
}
