// Stand-in for Bugly Pro / RMonitor (com.tencent.bugly.pro), which is not served here:
// suspends a thread while its stack is read. The JVM cannot suspend a thread safely, so this
// stand-in reads the stack of the running thread: b suspends nothing and a resumes nothing.
package com.tencent.rmonitor.base.thread.suspend;

public class ThreadSuspend {
    private static final ThreadSuspend INSTANCE = new ThreadSuspend();

    /** The one instance. */
    public static ThreadSuspend c() {
        return INSTANCE;
    }

    /** Suspends thread; returns the token that a takes to resume it (0: nothing suspended). */
    public long b(Thread thread) {
        return 0L;
    }

    /** Resumes the thread suspended by b with this token. */
    public void a(long token) {
    }
}
