/*
 * Runs a file-descriptor dump through the shared dumper and wraps the outcome in an
 * FdLeakDumpResult. The dump options take the fd leak config flags, bit 0 of which also switches
 * tracing on, and name this plugin as the callback. Only a zero return code counts as success.
 */
package app.monitor2;

import android.content.SharedPreferences;

import dump.DumpOptions;
import monitor.meta.AppContext;

public final class FdLeakDumpPlugin extends CoroutineUtils implements Marker {

    public final FdDumper dumper = FdDumpers.obtain();

    @Override
    public final int getType() {
        return 3;
    }

    // 生成 fd dump，成功后清零异常计数
    @Override
    public final FdLeakDumpResult dump(String scene) {
        FdDumper dumper = this.dumper;
        // Without a dumper, an error result is returned and preferences stay untouched.
        if (dumper == null) {
            return new FdLeakDumpResult(3, 109, "");
        }

        boolean traceOn = (BuglyCrashUtils.getFdLeakConfig().flags & 1) != 0;
        int flags = BuglyCrashUtils.getFdLeakConfig().flags;
        DumpOptions options = new DumpOptions(flags, traceOn);
        options.callback = this;
        int code = dumper.dump(scene, options);
        if (code == 0) {
            SharedPreferences sp = AppContext.preferences;
            if (sp != null) {
                sp.edit().putInt("fd_dump_exception_count", 0).apply();
            }
            // On success, the scene argument is stored in the result's dumpFilePath.
            return new FdLeakDumpResult(3, scene, null);
        }
        return new FdLeakDumpResult(3, code, "");
    }
}
