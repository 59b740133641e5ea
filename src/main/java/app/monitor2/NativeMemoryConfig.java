/*
 * Native memory plugin settings, built from defaults and then overlaid from JSON.
 * parsePluginConfig lets the base class parse first and then sets only the keys present. The one
 * exception is max_history_mem_size, which is written into a static field of NativeMemoryMonitor
 * and is shared by every instance. copyFrom, copyConfig and clone all produce copies that hold
 * their own ignore list, so adding entries to one copy does not change another.
 */
package app.monitor2;

import android.text.TextUtils;

import java.util.List;

import app.logging.RMonitorLogger;
import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeMemoryConfig extends Metric {
    public int appMinSize;
    public long maxPhysicalPss;
    public long maxTotalSize;
    public List ignoreSoList;
    public boolean enableLibcHook;
    public boolean enableMmapHook;
    public int unwindMethod;

    @Override // app.monitor2.Metric
    public final void parsePluginConfig(JSONObject obj) {
        // A null object leaves both the base and these fields unchanged.
        if (obj == null) {
            return;
        }
        super.parsePluginConfig(obj);
        // A failing read stops the remaining keys, but values already assigned stay in place.
        try {
            if (obj.has("app_min_size")) {
                this.appMinSize = obj.getInt("app_min_size");
            }
            if (obj.has("max_physical_pss")) {
                this.maxPhysicalPss = obj.getLong("max_physical_pss");
            }
            if (obj.has("enable_libc_hook")) {
                this.enableLibcHook = obj.getBoolean("enable_libc_hook");
            }
            if (obj.has("max_history_mem_size")) {
                int maxHistory = obj.getInt("max_history_mem_size");
                // Zero or negative values are ignored, so the monitor keeps its previous limit.
                if (maxHistory > 0) {
                    NativeMemoryMonitor.maxHistoryMemSize = maxHistory;
                }
            }
            if (obj.has("enable_mmap_hook")) {
                // optBoolean falls back to false and optInt to 1 when the stored value cannot be
                // converted.
                this.enableMmapHook = obj.optBoolean("enable_mmap_hook", false);
            }
            if (obj.has("unwind_method")) {
                this.unwindMethod = obj.optInt("unwind_method", 1);
            }
            // The separate try keeps a bad list from being logged as a failure of the whole parse.
            try {
                if (obj.has("ignore_so_list")) {
                    JSONArray ignoreList = obj.getJSONArray("ignore_so_list");
                    // Entries are appended to the existing list, not replacing it. Parsing the
                    // same config twice therefore duplicates every name.
                    for (int i = 0; i < ignoreList.length(); i++) {
                        String so = ignoreList.getString(i);
                        // Empty or null names are skipped.
                        if (!TextUtils.isEmpty(so)) {
                            this.ignoreSoList.add(so);
                        }
                    }
                }
            } catch (Throwable th) {
                RMonitorLogger.INSTANCE.logThrowable("RMonitor_config", th);
            }
        } catch (Throwable th3) {
            RMonitorLogger.INSTANCE.logError("RMonitor_config", "parsePluginConfig", th3);
        }
    }

    @Override // app.monitor2.Metric
    public final void copyFrom(Metric mc) {
        super.copyFrom(mc);
        // For any other Metric subclass, only the base fields are copied.
        if (mc instanceof NativeMemoryConfig) {
            NativeMemoryConfig source = (NativeMemoryConfig) mc;
            this.appMinSize = source.appMinSize;
            this.maxPhysicalPss = source.maxPhysicalPss;
            this.maxTotalSize = source.maxTotalSize;
            // The list is copied into a new one, so additions to either config stay separate.
            this.ignoreSoList = new IgnoreSoList();
            this.ignoreSoList.addAll(source.ignoreSoList);
            this.enableLibcHook = source.enableLibcHook;
            this.unwindMethod = source.unwindMethod;
            this.enableMmapHook = source.enableMmapHook;
        }
    }

    @Override // app.monitor2.Metric
    public final Metric copyConfig() {
        // Goes through the copy constructor, so the result gets an independent ignore list.
        return new NativeMemoryConfig(this);
    }

    @Override
    public final Object clone() {
        return new NativeMemoryConfig(this);
    }

    public NativeMemoryConfig() {
        // The limits set below are 4096, 2^30 (1073741824) and 2^40 (1099511627776).
        super("native_memory", 10, 0.5f, 0.1f, 0);
        this.appMinSize = 4096;
        this.maxPhysicalPss = 1073741824L;
        this.maxTotalSize = 1099511627776L;
        this.enableLibcHook = true;
        this.enableMmapHook = false;
        this.unwindMethod = 1;
        this.ignoreSoList = new IgnoreSoList();
    }

    /**
     * The copy gets its own ignore list holding the source's entries.
     */
    public NativeMemoryConfig(NativeMemoryConfig source) {
        // The base is built from the plugin name alone; copyFrom then fills the remaining base
        // fields.
        super(source.pluginName);
        copyFrom(source);
        // defaults are reset and the source values copied again
        this.appMinSize = 4096;
        this.maxPhysicalPss = 1073741824L;
        this.maxTotalSize = 1099511627776L;
        this.enableLibcHook = true;
        this.enableMmapHook = false;
        this.unwindMethod = 1;
        this.ignoreSoList = new IgnoreSoList();
        copyFrom(source);
    }
}
