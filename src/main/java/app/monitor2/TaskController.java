/*
 * Monitor task that registers its LostItemSaveAction with CallbackRegistry on start and
 * unregisters it on stop; start always reports success, and support requires SDK 14 or higher.
 */
package app.monitor2;

import app.callback.CallbackRegistry;
import app.device.DeviceInfo;

public final class TaskController extends MonitorTask {

    public final LostItemSaveAction callback = new LostItemSaveAction(this, 0);

    public TaskController(MonitorHost host) {
        super(host);
    }

    @Override
    public final boolean start() {
        CallbackRegistry.register(this.callback);
        return true;
    }

    @Override
    public final void stop() {
        CallbackRegistry.unregister(this.callback);
    }

    @Override
    public final boolean isSupported() {
        return DeviceInfo.sdkVersion() >= 14;
    }
}
