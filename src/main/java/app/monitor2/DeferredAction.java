/*
 * Runnable whose work depends on kind: 0 posts a PeriodicWorker task to the Scheduler and re-posts
 * itself with argument as the delay, 1 passes argument to a RequestHandle, and any other kind
 * passes it to a TimeHandler.
 */
package app.monitor2;

import flow.RequestHandle;
import tasks.TaggedTask;
import timing.TimeHandler;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final long argument;
    public final Object target;

    public DeferredAction(int kind, long argument, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 2, which run() sends to the default TimeHandler branch.
     */
    public DeferredAction(long argument, TimeHandler target) {
        this.kind = 2;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long argument = this.argument;
        Object target = this.target;

        switch (kind) {
            case 0:
                PeriodicWorker worker = (PeriodicWorker) target;
                Scheduler scheduler = Scheduler.getInstance();
                // Each getInstance result is null-checked on its own, so a null skips only that
                // step, either the post or the re-schedule.
                if (scheduler != null) {
                    scheduler.post(new TaggedTask(2, false, worker));
                }

                // Re-schedule this action so it repeats after the same delay
                Scheduler nextScheduler = Scheduler.getInstance();
                if (nextScheduler != null) {
                    nextScheduler.postDelayed(argument, new DeferredAction(0, argument, worker));
                }
                return;
            case 1:
                RequestHandle handle = (RequestHandle) target;
                handle.request(argument);
                return;
            // Any kind other than 0 or 1, including 2 from the second constructor, lands here, and
            // target must then be a TimeHandler or the cast throws.
            default:
                TimeHandler handler = (TimeHandler) target;
                handler.handle(argument);
                return;
        }
    }
}
