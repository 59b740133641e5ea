package app.badge;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.task.ActivityContextInjector;
import s5.ViewModelFactories;
import t5.ComponentManager;
import t5.ExtrasHolder;

/**
 * Base activity that creates its component manager lazily and keeps view model creation extras
 * until the activity is destroyed.
 */
public abstract class BaseInjectActivityThree extends ComponentActivity implements w5.b {
    public volatile ComponentManager componentManager;
    public ExtrasHolder extrasHolder;
    public boolean injected = false;
    public final Object lock = new Object();

    public BaseInjectActivityThree() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 12));
    }

    @Override
    public final Object a() {
        // Double-checked creation. The volatile field lets the unlocked read see a fully built
        // manager, and the lock stops a() and onCreate from each building one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.getComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application that itself implements w5.b gets the manager and extras wiring.
        // Otherwise onCreate skips it and extrasHolder stays null.
        if (getApplication() instanceof w5.b) {
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        this.componentManager = new ComponentManager(this);
                    }
                }
            }
            ExtrasHolder holder = this.componentManager.getExtrasHolder();
            this.extrasHolder = holder;
            if (holder.needsExtras()) {
                this.extrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }
}
