package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.ActivityInjector;

/**
 * Base activity that creates one component manager on demand and exposes its component through
 * a().
 */
public abstract class HiltBaseFragmentActivity extends ComponentActivity implements w5.b {
    public final Object componentLock;
    public boolean injected;
    public volatile t5.b componentManager;
    public t5.i_2 extrasHolder;

    public HiltBaseFragmentActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 25));
        this.injected = false;
        this.componentLock = new Object();
    }

    @Override
    public final Object a() {
        // Double-checked locking on componentLock. The volatile field ensures that the single
        // manager built under the lock is visible to every thread.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new t5.b(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return s5.b.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Only an application that implements w5.b gets the manager and extras set up. Otherwise
        // extrasHolder stays null.
        if (getApplication() instanceof w5.b) {
            if (this.componentManager == null) {
                synchronized (this.componentLock) {
                    if (this.componentManager == null) {
                        this.componentManager = new t5.b(this);
                    }
                }
            }
            t5.i_2 extrasHolder = this.componentManager.c();
            this.extrasHolder = extrasHolder;
            // Extras are kept only when the holder's a() is true, and onDestroy clears them so the
            // holder does not keep them after the activity ends.
            if (extrasHolder.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // androidx.core.app.ComponentActivity, android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // May be null if onCreate skipped setup.
        t5.i_2 extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.a = null;
        }
    }
}
