/*
 * Records stack traces of the thread that runs the given Handler's looper, keeping the newest 32
 * as timestamped text records tagged with the thread name. captureStack does the sampling; run
 * sets the enabled flag and the interval back to their defaults. The record list is shared and is
 * changed only while holding its own lock.
 */
package app.monitor2;

import android.os.Handler;

import app.jalmeria.BuglyUtils;

import com.tencent.rmonitor.base.thread.suspend.ThreadSuspend;

import java.util.LinkedList;

public final class StackSampler implements Runnable
{
    public final Handler handler;           // its looper thread is the one sampled
    public final LinkedList<EventRecord> stackSamples;  // collected stack trace records
    public boolean enabled;                 // whether sampling is enabled
    public long intervalMs;                 // sampling interval in milliseconds
    public final long defaultIntervalMs;    // default sampling interval
    public long lastTick;

    /**
     * Sampling starts enabled, with the interval at its 5000 ms default.
     */
    public StackSampler(Handler handler)
    {
        this.handler = handler;
        this.stackSamples = new LinkedList<>();
        this.intervalMs = 5000;
        this.defaultIntervalMs = 5000;
        this.enabled = true;
    }

    public final void captureStack()
    {
        StringBuilder stackBuilder = new StringBuilder(1024);
        System.nanoTime();

        try
        {
            // The value that b returns for the looper thread is passed to a only after
            // getStackTrace has read the trace.
            long suspendResult = ThreadSuspend.c().b(this.handler.getLooper().getThread());
            StackTraceElement[] stackTrace = this.handler.getLooper().getThread().getStackTrace();
            ThreadSuspend.c().a(suspendResult);

            // An empty trace still gives a non-empty record body.
            if (stackTrace.length == 0)
            {
                stackBuilder.append("Thread does not have stack trace.\n");
            }
            else
            {
                for (StackTraceElement element : stackTrace)
                {
                    stackBuilder.append(element);
                    stackBuilder.append("\n");
                }
            }
        }
        catch (SecurityException e)
        {
            // On SecurityException the message becomes the record body and is logged; other
            // exceptions propagate and no record is stored.
            stackBuilder.append("getStackTrace() encountered:\n");
            stackBuilder.append(e.getMessage());
            stackBuilder.append("\n");
            BuglyUtils.logWarnThrowable(e);
        }

        System.nanoTime();
        // The timestamp is wall-clock time taken after the trace was read.
        EventRecord record = new EventRecord(stackBuilder.toString(), System.currentTimeMillis());

        String threadName = this.handler.getLooper().getThread().getName();
        // A null thread name is stored as an empty tag.
        record.tag = threadName != null ? threadName : "";

        // Trimming and appending happen under one lock, so a reader that also locks the list never
        // sees more than 32 records.
        synchronized (this.stackSamples)
        {
            // keep at most 32 records, dropping the oldest
            while (this.stackSamples.size() >= 32)
            {
                this.stackSamples.remove(0);
            }
            this.stackSamples.add(record);
        }
    }

    // Re-enables sampling and restores the default interval
    @Override
    public final void run()
    {
        this.enabled = true;
        this.intervalMs = this.defaultIntervalMs;
    }

}
