package viewmodel;

import app.main.ActivityInjector;
import app.task.InjectedComponentActivity;

/**
 * Hilt base of LostItemListActivity: runs ActivityInjector case 13 when the context
 * becomes available, and keeps the view-model creation extras from onCreate until onDestroy.
 */
public abstract class InjectableActivityTwo extends InjectedComponentActivity {
    public InjectableActivityTwo() {
        addOnContextAvailableListener(new ActivityInjector(this, 13));
    }
}
