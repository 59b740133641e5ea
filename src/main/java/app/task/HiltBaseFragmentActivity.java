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
 * Base activity that creates one component manager on demand and exposes its component through
 * generatedComponent().
 */
public abstract class HiltBaseFragmentActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    public boolean injected;
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder extrasHolder;

    public HiltBaseFragmentActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 25));
        this.injected = false;
        this.componentLock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on componentLock. The volatile field ensures that the single
        // manager built under the lock is visible to every thread.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application that implements GeneratedComponentManager<Object> gets the manager and extras set up. Otherwise
        // extrasHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder extrasHolder = this.componentManager.getSavedStateHandleHolder();
            this.extrasHolder = extrasHolder;
            // Extras are kept only when the holder's generatedComponent() is true, and onDestroy clears them so the
            // holder does not keep them after the activity ends.
            if (extrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // androidx.core.app.ComponentActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // May be null if onCreate skipped setup.
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
