package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.ActivityInjector;

/**
 * Activity base that creates its component manager lazily and at most once, from whichever of a()
 * or onCreate runs first.
 */
public abstract class InjectableComponentActivityAlt extends ComponentActivity implements w5.b {
    public t5.i_2 componentHolder;
    public volatile t5.b componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableComponentActivityAlt() {
        // This listener runs once a context is available, which happens during super.onCreate,
        // before the rest of onCreate runs.
        addOnContextAvailableListener(new ActivityInjector(this, 29));
    }

    @Override
    public final Object a() {
        // Double-checked locking. The volatile field makes the fully built manager visible to
        // other threads.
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
        // The holder is set up only when the application implements w5.b. Otherwise
        // componentHolder stays null.
        if (getApplication() instanceof w5.b) {
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        this.componentManager = new t5.b(this);
                    }
                }
            }
            t5.i_2 c = this.componentManager.c();
            this.componentHolder = c;
            if (c.a()) {
                this.componentHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        t5.i_2 extrasHolder = this.componentHolder;
        if (extrasHolder != null) {
            // Clearing the stored extras stops the holder from keeping a reference past
            // destruction.
            extrasHolder.a = null;
        }
    }
}
