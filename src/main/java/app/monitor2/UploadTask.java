package app.monitor2;

import java.util.ArrayList;

import app.jalmeria.BuglyUtils;

/**
 * Uploads crash records. Stand-in for the upload: the records are only logged, nothing leaves the
 * device.
 */
public final class UploadTask implements Runnable {
    public final CrashMonitor monitor;
    public final ArrayList records;

    public UploadTask(CrashMonitor monitor, ArrayList records) {
        this.monitor = monitor;
        this.records = records;
    }

    @Override
    public void run() {
        BuglyUtils.logInfo("crash upload kept local, records: %d", records.size());
    }
}
