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
 * Base activity that builds one component manager on first need and serves its component through
 * generatedComponent().
 */
public abstract class HiltBaseActivity2 extends ComponentActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock;
    public boolean injected;
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder extrasHolder;

    public HiltBaseActivity2() {
        addOnContextAvailableListener(new ActivityInjector(this, 24));
        this.injected = false;
        this.componentLock = new Object();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The field is volatile, so a manager created under the lock is
        // seen by every thread, and only one is ever built.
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

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs only when the application implements GeneratedComponentManager<Object>. Otherwise extrasHolder stays null
        // and onDestroy has nothing to clear.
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
            // Creation extras are stored only when the holder's generatedComponent() says so. They are cleared in
            // onDestroy so the holder drops them once the activity is gone.
            if (extrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate took the non-GeneratedComponentManager path.
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
