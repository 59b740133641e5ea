package app.monitor2;

/**
 * Callback interface that reports either a cancellation or a dispatch result as a boolean and a
 * string.
 */
public interface DispatchListener {
    void onCancel();

    void onDispatchResult(boolean z, String str);
}
