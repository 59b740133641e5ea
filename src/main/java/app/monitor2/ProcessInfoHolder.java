/*
 * Lazily created process-wide holder of the process name, fallback name and id; getName prefers
 * name and falls back when it is empty.
 */
package app.monitor2;

import android.text.TextUtils;

public final class ProcessInfoHolder {

    public static volatile ProcessInfoHolder instance;
    public String name = "";
    public String fallbackName = "";
    public String id = "0";

    public static ProcessInfoHolder getInstance() {
        if(instance == null) {
            synchronized (ProcessInfoHolder.class) {
                if(instance == null) {
                    instance = new ProcessInfoHolder();
                }
            }
        }
        return instance;
    }

    public String getName() {
        return ! TextUtils.isEmpty(this.name) ? this.name : this.fallbackName;
    }
}
