package app.monitor2;

import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

public final class UnblockSigquitTask implements Runnable {
    public final int mode;

    public UnblockSigquitTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Only mode 0 passes true. Every other mode value, negative ones included, passes false.
        switch (mode) {
            case 0:
                NativeCrashHandler.getInstance().unBlockSigquit(true);
                break;
            default:
                NativeCrashHandler.getInstance().unBlockSigquit(false);
        }
    }
}
