package app.task;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import components.ComponentManager;
import components.ExtrasHolder;
import factories.ViewModelFactories;
import injection.ComponentManagerOwner;
import app.main.ActivityInjector;

public abstract class HiltActivityC extends ComponentActivity implements ComponentManagerOwner {
    public HiltActivityC() {
        super();
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new ActivityInjector(this, 15));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManagerHolder == null) {
            synchronized (this.lock) {
                if (this.componentManagerHolder == null) {
                    this.componentManagerHolder = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentManagerOwner) {
            if (this.componentManagerHolder == null) {
                synchronized (this.lock) {
                    if (this.componentManagerHolder == null) {
                        this.componentManagerHolder = new ComponentManager(this);
                    }
                }
            }
            ExtrasHolder holder = this.componentManagerHolder.extrasHolder();
            this.viewModelHolder = holder;
            if (holder.isPresent()) {
                this.viewModelHolder.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder extrasHolder = this.viewModelHolder;
        if (extrasHolder != null) {
            extrasHolder.creationExtras = null;
        }
    }

    public ExtrasHolder viewModelHolder;
    public volatile ComponentManager componentManagerHolder;
    public final Object lock;
    public boolean injected;
}
