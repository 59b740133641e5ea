/*
 * Plain holder for one process exit's id, reason, importance, time, description and name.
 */
package app.monitor2;

public final class ExitStatus{
    public int processId;
    public int reason;
    public int importance;
    public long exitTime;
    public String description;
    public String processName;
}
