package app.task;

import app.main.ActivityInjector;

/**
 * Hilt base of LostItemDetailActivity: runs ActivityInjector case 12 when the context
 * becomes available, and keeps the view-model creation extras from onCreate until onDestroy.
 */
public abstract class DeferredInjectActivity extends InjectedComponentActivity {
    public DeferredInjectActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 12));
    }
}
