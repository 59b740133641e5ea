package app.task;

/**
 * Hilt base of TalkieLogActivity: runs ActivityContextInjector case 8 when the context
 * becomes available, and keeps the view-model creation extras from onCreate until onDestroy.
 */
public abstract class ScopedInjectActivity extends InjectedComponentActivity {
    public ScopedInjectActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 8));
    }
}
