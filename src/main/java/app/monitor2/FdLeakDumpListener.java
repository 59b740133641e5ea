/*
 * Marker interface that adds no members to AnrStateListener.
 */
package app.monitor2;

import app.anr.AnrStateListener;

public interface FdLeakDumpListener extends AnrStateListener {
}
