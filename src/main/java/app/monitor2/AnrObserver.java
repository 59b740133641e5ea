/*
 * Listener contract adding ANR start, end and error callbacks to AnrStateListener.
 */
package app.monitor2;

import app.anr.AnrStateListener;

public interface AnrObserver extends AnrStateListener {
   void onAnrStart();

   void onAnrEnd();

   void onAnrError();
}
