/*
 * Hooks Hilt injection into a ComponentActivity. It creates one ActivityComponentManager on demand
 * and serves its component, and it routes the default ViewModel factory through Hilt's activity
 * factory. It also holds a SavedStateHandleHolder for the activity's lifetime. generatedComponent
 * and onCreate share the same lazy creation under lock, so whichever runs first builds the
 * manager; onCreate then takes the holder from it, and onDestroy clears it.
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

public abstract class BaseComponentActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile, so the unlocked null check of the double-checked locking sees a fully built
     * manager that another thread published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public SavedStateHandleHolder extrasHolder;
    public boolean injected = false;

    public BaseComponentActivity(){
        // Registered in the constructor so the injector runs as soon as a context is available,
        // before any code a subclass places after super.onCreate.
        addOnContextAvailableListener(new ActivityInjector(this, 26));
    }

    @Override
    public final Object generatedComponent(){
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a Hilt-generated application gets the holder; otherwise extrasHolder stays null and
        // onDestroy skips the clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder extras = this.componentManager.getSavedStateHandleHolder();
            this.extrasHolder = extras;
            // An invalid holder is refilled with this activity's default ViewModel creation
            // extras; a valid one is left as it is.
            if (extras.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
