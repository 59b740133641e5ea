/*
 * Holds one shared ReportScheduler, built with 11 when the class initializes.
 */
package app.monitor2;

public abstract class SharedWorkerHolder {
    public static final ReportScheduler sharedWorker = new ReportScheduler(11);
}
