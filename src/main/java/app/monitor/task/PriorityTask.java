/*
 * Wraps a report and its strategy as a queue entry that sorts by priority and then by creation
 * order. Every task built here gets priority 2, so in practice the creation order alone decides
 * ranking.
 */
package app.monitor.task;

import java.util.concurrent.atomic.AtomicInteger;

import app.ui.dialogs.ReportData;

import app.ui.dialogs.ReportStrategy;

public final class PriorityTask implements Comparable<PriorityTask> {
    /**
     * Shared across all instances. The atomic increment gives each constructor call a distinct,
     * increasing order, even across threads.
     */
    public static final AtomicInteger sequence = new AtomicInteger(0);
    public Runnable runnable;
    public final int priority;
    public final ReportData reportData;
    public final ReportStrategy reportStrategy;
    public final int order;

    public PriorityTask(ReportData reportData, ReportStrategy reportStrategy) {
        this.priority = 2;
        this.reportData = reportData;
        this.reportStrategy = reportStrategy;
        this.order = sequence.getAndIncrement();
    }

    // higher priority first, then creation order
    @Override // java.lang.Comparable
    public int compareTo(PriorityTask priorityTask) {
        PriorityTask other = priorityTask;
        int i = other.priority;
        int i2 = this.priority;
        if (i2 >= i) {
            if (i2 <= i) {
                // With equal priorities, a task created later ranks after: order 5 against order 3
                // returns 1, and order 3 against order 5 returns -1.
                if (this.order > other.order) {
                    return 1;
                }
                if (this.order >= other.order) {
                    return 0;
                }
            }
            return -1;
        }
        return 1;
    }
}
