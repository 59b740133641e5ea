package app.task;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import lambdas.ContextAvailableCallback;

/**
 * Mirrors InjectableActivity2 on AppCompatActivity, registering its context listener with id 18.
 */
public abstract class InjectableAppCompatActivity2 extends AppCompatActivity implements w5.b {
    public t5.i_2 extrasHolder;
    public volatile t5.b componentManager = null;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableAppCompatActivity2() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 18));
    }

    @Override
    public final Object a() {
        // Double-checked creation depends on componentManager being volatile. onCreate uses the
        // same lock, so only one instance is ever built.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new t5.b(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return s5.b.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only when the application implements w5.b. Otherwise extrasHolder stays null, and
        // onDestroy checks for that.
        if (getApplication() instanceof w5.b) {
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        this.componentManager = new t5.b(this);
                    }
                }
            }
            t5.i_2 extrasHolder = this.componentManager.c();
            this.extrasHolder = extrasHolder;
            // Extras are assigned only when a() on the holder returns true.
            if (extrasHolder.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        t5.i_2 extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            // The extras are dropped on destroy so the holder keeps nothing from this activity.
            extrasHolder.a = null;
        }
    }
}
