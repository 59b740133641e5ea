/*
 * Runnable that acts on an AnrMonitor according to an integer task type fixed at construction.
 * Type 1 clears the monitor's current ANR and calls resendSigquit on the NativeCrashHandler
 * singleton, with the order chosen by whether the monitor's state tracker reports foreground.
 * Every other type passes the monitor to AnrMonitor.handleAnr.
 */
package app.monitor2;

import app.jalmeria.BuglyUtils;
import app.logging.LogLevel;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

public final class AnrSignalTask implements Runnable {
   /**
    * Only 1 selects a distinct branch in run; 0, negatives and any other value all go to
    * handleAnr.
    */
   public final int taskType;
   public final AnrMonitor monitor;

   public AnrSignalTask(AnrMonitor monitor, int taskType) {
      this.taskType = taskType;
      this.monitor = monitor;
   }

   @Override
   public final void run() {
      int taskType = this.taskType;
      AnrMonitor monitor = this.monitor;
      switch(taskType) {
      case 0:
         AnrMonitor.handleAnr(monitor);
         return;
      case 1:
         // Foreground ANRs are re-signalled before the current one is cleared, background ones after
         if (monitor.stateTracker.isForeground()) {
            BuglyUtils.logDebug("Found foreground anr, resend sigquit immediately.");
            NativeCrashHandler.getInstance().resendSigquit();
            // The current ANR is cleared only after the resend here.
            monitor.setCurrentAnr(null);
            BuglyUtils.logWithLevel(LogLevel.DEBUG, "Finish handling one anr.", new Object[0]);
         } else {
            BuglyUtils.logDebug("Found background anr, resend sigquit later.");
            monitor.setCurrentAnr(null);
            BuglyUtils.logWithLevel(LogLevel.DEBUG, "Finish handling one anr, now resend sigquit.", new Object[0]);
            // In the background branch the resend comes last, after the log line.
            NativeCrashHandler.getInstance().resendSigquit();
         }
         return;
      default:
         AnrMonitor.handleAnr(monitor);
         return;
      }
   }
}
