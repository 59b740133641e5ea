// Stand-in for Bugly Pro / RMonitor (com.tencent.bugly.pro), which is not served here:
// samples the stack of one thread at a fixed interval while started, in plain Java (the native
// sampler does not load on the JVM). Samples come back as "start%cpu%durationUs%wall%stack" joined
// by "#", the stack being the frames joined by ";".
package com.tencent.rmonitor.base.thread.trace;

import java.util.ArrayList;
import java.util.List;

public class QuickJavaThreadTrace {
    /** Debug output on. */
    public boolean a;
    /** Sampling interval in milliseconds. */
    public int b = 52;
    /** Largest number of samples kept. */
    public int c = 100;
    /** The sampled thread. */
    public Thread d_2;
    /** Handle of this sampler, passed back to its native* methods. */
    public long e;
    /** Whether the sampler is usable. */
    public boolean f;

    private final List<long[]> times = new ArrayList<>();
    private final List<String> stacks = new ArrayList<>();
    private Thread worker;

    public QuickJavaThreadTrace(Thread thread, boolean isNativeStackValid, boolean debug) {
        this.d_2 = thread;
        this.a = debug;
        this.e = System.identityHashCode(this);
        this.f = thread != null;
    }

    /** Sets interval and sample count; called on the sampler's own worker thread. */
    public void nativePrepare(long handle, long threadId, boolean isNativeStackValid, int interval, int maxCount) {
        b = interval;
        c = maxCount;
    }

    public synchronized void nativeStart(long handle) {
        if (worker != null || d_2 == null) return;
        times.clear();
        stacks.clear();
        worker = new Thread(() -> {
            while (!Thread.currentThread().isInterrupted()) {
                long start = System.currentTimeMillis();
                StackTraceElement[] trace = d_2.getStackTrace();
                StringBuilder key = new StringBuilder();
                for (StackTraceElement element : trace) key.append(element).append(';');
                long wall = System.currentTimeMillis();
                synchronized (this) {
                    if (times.size() >= c) {
                        times.remove(0);
                        stacks.remove(0);
                    }
                    times.add(new long[] {start, (wall - start) * 1000L, wall});
                    stacks.add(key.toString().replace('%', ' ').replace('#', ' '));
                }
                try {
                    Thread.sleep(Math.max(1, b));
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "QJT-" + d_2.getName());
        worker.setDaemon(true);
        worker.start();
    }

    public synchronized void nativeStop(long handle) {
        if (worker != null) worker.interrupt();
        worker = null;
    }

    /** The samples taken from startTime on, or null when there are none. */
    public synchronized String nativeGetStackTrace(long handle, long startTime, long key) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < times.size(); i++) {
            long[] t = times.get(i);
            if (t[0] < startTime) continue;
            if (out.length() > 0) out.append('#');
            out.append(t[0]).append('%').append(0).append('%').append(t[1]).append('%').append(t[2]).append('%').append(stacks.get(i));
        }
        return out.length() == 0 ? null : out.toString();
    }
}
