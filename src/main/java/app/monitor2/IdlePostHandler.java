/*
 * Runs once when the message queue goes idle and posts an IdleTask onto the owner's handler.
 */
package app.monitor2;

import android.os.Handler;
import android.os.MessageQueue;

import com.tencent.rmonitor.base.meta.InspectUUID;

public final class IdlePostHandler implements MessageQueue.IdleHandler {
    public final MonitorCore owner;

    public final InspectUUID uuid;

    public IdlePostHandler(MonitorCore owner, InspectUUID uuid) {
        super();
        this.owner = owner;
        this.uuid = uuid;
    }

    @Override
    public final boolean queueIdle() {
        // The owner's handler, config and callback are read at idle time, not at construction.
        owner.handler.post(new IdleTask(uuid, owner.handler, owner.config, owner.callback));
        // returning false removes this handler after one run
        return false;
    }
}
