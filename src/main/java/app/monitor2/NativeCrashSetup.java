/*
 * Starts crash monitoring from a CrashConfig. It gets or creates the single CrashMonitor under the
 * CrashMonitor class lock, marks it ready and starts the Java crash handler. It then switches
 * native-handler ANR trace catching, native crash reporting and the ANR monitor on or off, based
 * on OrderOwner and the config. Each switch is written both to the monitor's CrashState and to the
 * handler or monitor it controls. Setup ends by posting a NativeMonitorTask after the config's
 * delay. onStrategyUpdated later lets a StrategyBean start or stop the Java reporter and forwards
 * the bean to the native handler.
 */
package app.monitor2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;
import com.tencent.feedback.eup.jni.NativeExceptionHandlerRqdImp;
import com.tencent.feedback.eup.jni.NativeExceptionUpload;

import app.jalmeria.BuglyUtils;

public final class NativeCrashSetup {

    public static void setup(Context context, final CrashConfig config) {
        // init crash manager
        boolean nativeDebug = AreaViewModel.nativeDebug;
        CrashMonitor crashMonitor;
        // Locking on CrashMonitor.class matches the static synchronized getInstance, so concurrent
        // setup calls build only one monitor.
        synchronized (CrashMonitor.class) {
            if (CrashMonitor.instance == null) {
                CrashMonitor.instance = new CrashMonitor(context, TaskScheduler.getInstance(), nativeDebug, null);
            }
            crashMonitor = CrashMonitor.instance;
        }

        // The monitor is marked ready and the reporter started before any native or ANR switch
        // below is applied.
        crashMonitor.state.ready = true;
        crashMonitor.reporter.start();
        boolean anrEnabled;

        // With no OrderOwner, ANR trace catching is turned on. Otherwise OrderOwner's
        // anrTraceEnabled, read under its lock, decides, and AppBuildInfo.catchAnrTrace is then
        // cleared.
        if (OrderOwner.instance == null) {
            NativeCrashHandler.getInstance().enableCatchAnrTrace();
        } else {
            synchronized (OrderOwner.instance) {}
            crashMonitor.flags = 31;
            synchronized (OrderOwner.instance) {}
            synchronized (OrderOwner.instance) {
                anrEnabled = OrderOwner.instance.anrTraceEnabled;
            }
            if (!anrEnabled) {
                NativeCrashHandler.getInstance().disableCatchAnrTrace();
            } else {
                NativeCrashHandler.getInstance().enableCatchAnrTrace();
            }
            AppBuildInfo appInfo = AppBuildInfo.getInstance(context);
            appInfo.catchAnrTrace = false;
        }

        // Empty native record files are removed only when the current process name equals
        // AppBuildInfo's processName, so the app's other processes leave them alone.
        if (AppBuildInfo.getInstance().processName.equals(ProcessUtils.getProcessName(crashMonitor.context))) {
            crashMonitor.nativeHandler.removeEmptyNativeRecordFiles();
        }

        // applyNative runs before the native exception handler is registered and the native
        // handler is marked user-opened.
        if (config.isNativeEnabled()) {
            config.applyNative();

            AppBuildInfo appInfo = AppBuildInfo.getInstance(context);
            if (!AppContextHelper.isAvailable(null)) {
                appInfo.nativeLibPath = null;
            }

            NativeExceptionUpload.setmHandler(NativeExceptionHandlerRqdImp.getInstance(context));
            CrashMonitor instance = CrashMonitor.getInstance();
            if (instance != null) {
                instance.state.nativeEnabled = true;
                instance.nativeHandler.setUserOpened(true);
            }
        } else {
            BuglyUtils.logInfo("[crash] Closed native crash monitor!");
            crashMonitor.state.nativeEnabled = false;
            crashMonitor.nativeHandler.setUserOpened(false);
        }

        // Both branches post a MainThreadTask to the main looper, with 0 when ANR monitoring is on
        // and 1 when it is off, before setting the ANR monitor's switch.
        if (config.isAnrEnabled()) {
            crashMonitor.state.anrEnabled = true;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new MainThreadTask(0));
            crashMonitor.anrMonitor.setEnabled(true);
        } else {
            BuglyUtils.logInfo("[crash] Closed ANR monitor!");
            crashMonitor.state.anrEnabled = false;
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new MainThreadTask(1));
            crashMonitor.anrMonitor.setEnabled(false);
        }

        if (ExtraCrashManager.instance == null) {
            ExtraCrashManager.instance = new ExtraCrashManager(context);
        }

        // Clears the SessionCardContent singleton's cache before the native monitor task is
        // scheduled.
        SessionCardContent.getInstance().cache = null;
        long delay;
        // delayMillis is read under the config's own lock.
        synchronized (config) {
            delay = config.delayMillis;
        }
        TaskScheduler.getInstance().postDelayed(delay, new NativeMonitorTask(crashMonitor));
    }

    public static void onStrategyUpdated(StrategyBean bean) {
        // A null bean is ignored.
        if (bean == null) {
            return;
        }
        CrashMonitor monitor = CrashMonitor.getInstance();

        if (monitor != null) {
            // Holding the reporter's lock makes the compare and the start or stop a single step.
            // start or stop runs only when bean.f differs from reporter.enabled, so a repeated
            // strategy changes nothing.
            synchronized (monitor.reporter) {
                if (bean.f != monitor.reporter.enabled) {
                    BuglyUtils.logInfo("java changed to %b", bean.f);
                    if (bean.f) {
                        monitor.reporter.start();
                    } else {
                        monitor.reporter.stop();
                    }
                }
            }

            // 监听策略更新
            monitor.nativeHandler.onStrategyChanged(bean);

            // Every non-null bean reaches the native handler above, whether or not the Java switch
            // changed.
            synchronized (monitor.anrMonitor) {
                BuglyUtils.logWarn("customer decides whether to open or close.");
            }
        }
    }
}
