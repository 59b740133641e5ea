/*
 * Groups three sub-tasks that are built with the same host and drives them as one task. start
 * launches only the sub-tasks that report themselves as supported, and always returns true. stop
 * is sent to every sub-task, including any that were skipped at start.
 */
package app.monitor2;

import app.task.MonitorTask;

public final class TaskGroup extends MonitorTask {
    public final MonitorTask[] tasks;

    /**
     * Initialize task group with host reference.
     */
    public TaskGroup(TaskHost host) {
        super(host);
        // The array order fixes the order in which start and stop reach the sub-tasks.
        this.tasks = new MonitorTask[]{
                new TaskController(host),
                new VoiceSessionListUpdater(host),
                new ViewCallbackWrapper(host)
        };
    }

    @Override
    public final boolean start() {
        for (MonitorTask task : tasks) {
            if (task.isSupported()) {
                task.start();
            }
        }
        return true;
    }

    @Override
    public final void stop() {
        for (MonitorTask task : tasks) {
            task.stop();
        }
    }
}
