package app.monitor2;

import monitor.listener.AnrStateListener;

/**
 * Adds nothing beyond AnrStateListener; it serves as a distinct type.
 */
public interface FdLeakDumpListener extends AnrStateListener {
}
