package app.task;

import app.main.ActivityInjector;

/**
 * Hilt base of QueryDishListActivity: runs ActivityInjector case 20 when the context
 * becomes available, and keeps the view-model creation extras from onCreate until onDestroy.
 */
public abstract class BaseInjectedActivity extends InjectedComponentActivity {
    public BaseInjectedActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 20));
    }
}
