package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.ActivityInjector;

/**
 * Base activity that builds one component manager on first need and serves its component through
 * a().
 */
public abstract class HiltBaseActivity2 extends ComponentActivity implements w5.b {
    public final Object componentLock;
    public boolean injected;
    public volatile t5.b componentManager;
    public t5.i_2 extrasHolder;

    public HiltBaseActivity2() {
        addOnContextAvailableListener(new ActivityInjector(this, 24));
        this.injected = false;
        this.componentLock = new Object();
    }

    @Override
    public final Object a() {
        // Double-checked locking. The field is volatile, so a manager created under the lock is
        // seen by every thread, and only one is ever built.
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

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This runs only when the application implements w5.b. Otherwise extrasHolder stays null
        // and onDestroy has nothing to clear.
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
            // Creation extras are stored only when the holder's a() says so. They are cleared in
            // onDestroy so the holder drops them once the activity is gone.
            if (extrasHolder.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate took the non-w5.b path.
        t5.i_2 extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.a = null;
        }
    }
}
