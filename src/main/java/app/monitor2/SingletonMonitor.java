/*
 * Gives one lazily created shared instance, built under a lock after a second null check. It holds
 * a main-looper LooperMonitor and a started flag.
 */
package app.monitor2;

import android.os.Looper;

public final class SingletonMonitor {
    public static SingletonMonitor instance;
    public static final Object lock = new Object();
    public final LooperMonitor handler = new LooperMonitor(Looper.getMainLooper());
    public boolean started = false;

    public static SingletonMonitor getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SingletonMonitor();
                }
            }
        }
        return instance;
    }
}
