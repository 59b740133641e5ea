/*
 * Attaches a LeakInspector to the launcher handler. register and unregister add this wrapper to,
 * and remove it from, LauncherHandler.INSTANCE. isEnabled follows the activity leak config. Views
 * and failed keys are passed to the inspector, which is reached by casting the inherited target.
 */
package app.monitor2;

import android.view.View;

import holder.TargetHolder;

public final class ViewCallbackWrapper extends TargetHolder implements ExitCallback {

    public ViewCallbackWrapper(LeakInspector inspector) {
        super(inspector);
    }

    @Override
    public final boolean register() {
        LauncherHandler.INSTANCE.register(this);
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return BuglyCrashUtils.getActivityLeakConfig().enabled;
    }

    @Override
    public final void unregister() {
        LauncherHandler.INSTANCE.unregister(this);
    }

    @Override
    public final void handleView(View view) {
        ((LeakInspector) target).inspectView(view);
    }

    @Override
    public final void onSuccess(Object key) {
    }

    @Override
    public final void onStart(Object key) {
    }

    @Override
    public final void onFailure(Object key) {
        // Only non-null keys from failures are sent to the inspector.
        if (key != null) {
            ((LeakInspector) target).inspect(key);
        }
    }
}
