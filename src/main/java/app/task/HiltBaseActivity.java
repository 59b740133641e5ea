/*
 * Wires Hilt dependency injection into a ComponentActivity. The constructor registers an
 * ActivityInjector as a context-available listener. The activity component manager is created
 * lazily under a lock. The default ViewModel factory is wrapped by Hilt's activity factory.
 * onCreate takes the SavedStateHandleHolder from that manager, and onDestroy clears it.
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

public abstract class HiltBaseActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
    /**
     * Assigned only in onCreate and only for a GeneratedComponentManager application, so it may
     * stay null; onDestroy checks for that.
     */
    public SavedStateHandleHolder componentHolder;
    /**
     * Volatile so the double-checked creation makes a fully built manager visible to other
     * threads.
     */
    public volatile ActivityComponentManager generatedComponent;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // ComponentActivity fires context-available listeners at the start of super.onCreate, so
        // injection runs before the holder setup below.
        addOnContextAvailableListener(new ActivityInjector(this, 19));
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking ensures at most one ActivityComponentManager is created, even with concurrent
        // callers.
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                try {
                    if (this.generatedComponent == null) {
                        this.generatedComponent = new ActivityComponentManager(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        // The manager supplies the actual Hilt component object.
        return this.generatedComponent.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the framework default so ViewModels created for this activity can
        // get injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when the application implements GeneratedComponentManager<Object>. Otherwise componentHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            // Same double-checked creation as generatedComponent(); whichever call runs first
            // creates the one manager.
            if (this.generatedComponent == null) {
                synchronized (this.lock) {
                    try {
                        if (this.generatedComponent == null) {
                            this.generatedComponent = new ActivityComponentManager(this);
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            SavedStateHandleHolder holder = this.generatedComponent.getSavedStateHandleHolder();
            this.componentHolder = holder;
            // Only a holder reporting itself invalid is given the activity's default ViewModel
            // creation extras.
            if (holder.isInvalid()) {
                this.componentHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.componentHolder;
        // Null when onCreate skipped the Hilt branch, in which case nothing is cleared.
        if (holder != null) {
            holder.clear();
        }
    }
}
