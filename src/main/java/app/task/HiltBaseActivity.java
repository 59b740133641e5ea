package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.main.ActivityInjector;

/**
 * Base activity that creates its component lazily. View model creation extras are held only from
 * onCreate until onDestroy.
 */
public abstract class HiltBaseActivity extends ComponentActivity implements w5.b {
    public t5.i_2 componentHolder;
    /**
     * volatile, so the double-checked creation below publishes a fully constructed component to
     * other threads.
     */
    public volatile t5.b generatedComponent;
    public final Object lock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registered in the constructor so the listener is already in place before onCreate makes
        // the context available.
        addOnContextAvailableListener(new ActivityInjector(this, 19));
    }

    @Override // w5.b
    public final Object a() {
        // Double-checked locking ensures at most one t5.b is created, even with concurrent
        // callers.
        if (this.generatedComponent == null) {
            synchronized (this.lock) {
                try {
                    if (this.generatedComponent == null) {
                        this.generatedComponent = new t5.b(this);
                    }
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        return this.generatedComponent.a();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return s5.b.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only when the application implements w5.b. Otherwise componentHolder stays null.
        if (getApplication() instanceof w5.b) {
            if (this.generatedComponent == null) {
                synchronized (this.lock) {
                    try {
                        if (this.generatedComponent == null) {
                            this.generatedComponent = new t5.b(this);
                        }
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
            t5.i_2 holder = this.generatedComponent.c();
            this.componentHolder = holder;
            if (holder.a()) {
                this.componentHolder.a = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        t5.i_2 holder = this.componentHolder;
        if (holder != null) {
            // Drops the stored extras so they are not retained after destruction. The null check
            // covers the case where onCreate skipped setup.
            holder.a = null;
        }
    }
}
