package app.appinfo;

import android.os.Handler;
import android.os.Message;

import app.meta.ExitReportParams;

/**
 * Fetches the monitor's config for a user meta; its handler runs on the main looper.
 */
public final class ConfigFetcher implements Handler.Callback {
    public Handler handler;
    public ExitReportParams userMeta;

    public void setUserMeta(ExitReportParams userMeta) {
        this.userMeta = userMeta;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
