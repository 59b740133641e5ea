package app.voice;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.task.ActivityContextInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that owns one ActivityComponentManager per instance and routes the default ViewModel
 * factory through ViewModelFactories.
 */
public abstract class HiltComponentActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public SavedStateHandleHolder savedComponent;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    public HiltComponentActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 20));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked creation. The volatile field and the lock ensure only one
        // ActivityComponentManager is built, even if several threads call this first.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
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

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The extras holder is set up only when the application is a GeneratedComponentManager.
        // Otherwise savedComponent stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.componentManagerLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder extrasHolder = this.componentManager.getSavedStateHandleHolder();
            this.savedComponent = extrasHolder;
            // Creation extras are stored only when the holder asks for them.
            if (extrasHolder.isInvalid()) {
                this.savedComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // The reference to the extras is dropped on destroy. The null check covers activities
        // whose onCreate skipped the setup.
        SavedStateHandleHolder extrasHolder = this.savedComponent;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
