package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.ActivityInjector;

public abstract class ComponentHostActivityTwo extends ComponentActivity
        implements w5.b {

    public volatile t5.b componentManager;
    public final Object componentLock = new Object();
    public t5.i_2 viewModelHolder;

    public ComponentHostActivityTwo() {
        // Registered in the constructor so the listener fires during ComponentActivity.onCreate,
        // before the code after super.onCreate runs.
        addOnContextAvailableListener(new ActivityInjector(this, 11));
    }

    @Override
    public final Object a() {
        // Double-checked creation under componentLock, made sound by the volatile field: one
        // manager per activity, whichever of a() or onCreate asks first.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new t5.b(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped unless the application implements w5.b; viewModelHolder then stays null, which
        // onDestroy tolerates.
        if (getApplication() instanceof w5.b) {
            if (componentManager == null) {
                synchronized (componentLock) {
                    if (componentManager == null) {
                        componentManager = new t5.b(this);
                    }
                }
            }
            viewModelHolder = componentManager.c();

            // Hand the creation extras to the holder when it asks for them
            if (viewModelHolder.a()) {
                viewModelHolder.a = getDefaultViewModelCreationExtras();
            }

        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return s5.b.a(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        t5.i_2 holder = this.viewModelHolder;
        if (holder != null) {
            // Releases the creation extras handed over in onCreate.
            holder.a = null;
        }
    }

    public boolean injectionDone = false;

}
