package app.task;

/**
 * Hilt base of TalkieConfigActivity: runs ActivityContextInjector case 7 when the context
 * becomes available, and keeps the view-model creation extras from onCreate until onDestroy.
 */
public abstract class ConfigInjectActivity extends InjectedComponentActivity {
    public ConfigInjectActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 7));
    }
}
