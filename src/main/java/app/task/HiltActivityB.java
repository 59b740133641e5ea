/*
 * Abstract activity base that exposes an injection component and a factory-backed default
 * view-model factory. Creation starts in the constructor, which registers an
 * ActivityContextInjector for when a context exists. The one ActivityComponentManager is built
 * lazily by whichever of generatedComponent or onCreate runs first. onCreate then stores the
 * manager's SavedStateHandleHolder, and onDestroy clears it.
 */
package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;


/**
 * Base activity with lazy ActivityComponentManager creation and view-model extras handling. It matches the
 * other Hilt-style bases except for its context listener.
 */
public abstract class HiltActivityB extends ComponentActivity implements GeneratedComponentManager<Object> {
    public HiltActivityB() {
        super();
        this.lock = new Object();
        this.injected = false;
        // Registering in the constructor ensures the listener exists before the activity reports
        // its context available.
        addOnContextAvailableListener(new ActivityContextInjector(this, 9));
    }

    @Override
    public final Object generatedComponent() {
        // The first null check avoids locking on every call. The second, under lock, ensures only
        // one ActivityComponentManager is ever assigned. volatile makes the published reference
        // visible to other threads.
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
        // The injection factory is layered over the factory the superclass would return, which it
        // receives as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are set up only when the Application is a GeneratedComponentManager. Otherwise
        // viewModelHolder remains null.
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
            // setExtras runs only for a holder reporting isInvalid true. Otherwise the stored
            // extras are left untouched.
            if (holder.isInvalid()) {
                this.viewModelHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder = this.viewModelHolder;
        // The null check covers an activity whose onCreate took no holder, so onDestroy has
        // nothing to clear.
        if (extrasHolder != null) {
            extrasHolder.clear();
        }
    }

    public SavedStateHandleHolder viewModelHolder;
    public volatile ActivityComponentManager componentManagerHolder;
    public final Object lock;
    public boolean injected;
}
