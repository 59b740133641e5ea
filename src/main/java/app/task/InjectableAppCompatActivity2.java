/*
 * Hilt base for an AppCompatActivity. The constructor registers an ActivityInjector for when the
 * context becomes available. A single ActivityComponentManager is created on first use by either
 * generatedComponent() or onCreate, guarded by double-checked locking. Hilt's activity factory
 * wraps the default view-model factory. onCreate fetches the saved-state holder from the manager,
 * and onDestroy clears it.
 */
package app.task;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.ActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableAppCompatActivity2 extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public SavedStateHandleHolder extrasHolder;
    /**
     * volatile makes the manager written inside the lock visible to the unsynchronised first
     * check.
     */
    public volatile ActivityComponentManager componentManager = null;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableAppCompatActivity2() {
        // ComponentActivity signals context availability early in onCreate, which triggers this
        // listener.
        addOnContextAvailableListener(new ActivityInjector(this, 18));
    }

    @Override
    public final Object generatedComponent() {
        // Checking again under the lock keeps concurrent callers from creating two managers.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt receives the superclass factory and falls back to it for view models it does not
        // create.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only when the application implements GeneratedComponentManager<Object>. Otherwise extrasHolder stays null, and
        // onDestroy checks for that.
        if (getApplication() instanceof GeneratedComponentManager) {
            // generatedComponent() performs this same lazy creation, so both paths share one
            // manager and one holder.
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ActivityComponentManager(this);
                    }
                }
            }
            SavedStateHandleHolder extrasHolder = this.componentManager.getSavedStateHandleHolder();
            this.extrasHolder = extrasHolder;
            // Extras are assigned only when generatedComponent() on the holder returns true.
            if (extrasHolder.isInvalid()) {
                this.extrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This local read covers the case where onCreate skipped setup and left the field null, so
        // clear() is then not called.
        SavedStateHandleHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }
}
