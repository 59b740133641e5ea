package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import lambdas.ContextAvailableCallback;

public abstract class InjectableActivity2 extends ComponentActivity implements w5.b {
    public t5.i_2 extrasHolder;
    public volatile t5.b componentManager = null;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity2() {
        addOnContextAvailableListener(new ContextAvailableCallback(this, 17));
    }

    @Override
    public final Object a() {
        // Double-checked creation relies on componentManager being volatile, so the unlocked read
        // sees a fully built object. onCreate uses the same lock, so only one instance is ever
        // made.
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
        // Setup runs only when the application implements w5.b. Otherwise extrasHolder stays null,
        // which onDestroy allows for.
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
            // The holder's extras are cleared on destroy so they do not outlive this activity.
            extrasHolder.a = null;
        }
    }
}
