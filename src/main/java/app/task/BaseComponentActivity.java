package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.ActivityInjector;

/**
 * Base activity that creates its component manager lazily and ties the view model factory and
 * creation extras to it.
 */
public abstract class BaseComponentActivity extends ComponentActivity implements w5.b {
    /**
     * volatile makes the double-checked creation correct, so no thread sees a partly built
     * manager.
     */
    public volatile t5.b componentManager;
    public final Object lock = new Object();
    public t5.i_2 extrasHolder;
    public boolean injected = false;

    public BaseComponentActivity(){
        // Registered in the constructor so the injector is in place before the context becomes
        // available.
        addOnContextAvailableListener(new ActivityInjector(this, 26));
    }

    @Override
    public final Object a(){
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory(){
        return s5.b.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are set up only when the application implements the same interface. Otherwise
        // extrasHolder stays null.
        if (getApplication() instanceof w5.b) {
            if (this.componentManager == null) {
                synchronized (this.lock) {
                    if (this.componentManager == null) {
                        this.componentManager = new t5.b(this);
                    }
                }
            }
            t5.i_2 extras = this.componentManager.c();
            this.extrasHolder = extras;
            if (extras.a()) {
                this.extrasHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder's extras are cleared on destroy so they are not kept past the activity. A
        // null holder means setup was skipped in onCreate.
        t5.i_2 extrasHolder = this.extrasHolder;
        if (extrasHolder != null) {
            extrasHolder.a = null;
        }
    }
}
