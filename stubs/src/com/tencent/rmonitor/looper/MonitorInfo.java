// Stand-in for Bugly Pro / RMonitor (com.tencent.bugly.pro), which is not served here:
// what the looper monitor records about one sampled main-thread message: when its stack was first
// requested, how long it ran, and what the stack sampling gathered.
package com.tencent.rmonitor.looper;

import com.tencent.bugly.common.utils.RecyclablePool;

import org.json.JSONObject;

public class MonitorInfo extends RecyclablePool.Recyclable {
    /** The lag settings the message was sampled with. */
    public static class LagParam {
        /** Stack sampling interval in milliseconds. */
        public long d = 52L;
        /** Detection strategy name. */
        public String f = "msg";
    }

    private long lastStackRequestTime;
    private long duration;
    private JSONObject fullStack;
    private String scene = "";
    private LagParam lagParam = new LagParam();
    private String threadName = "";
    private String threadId = "";
    private boolean appInForeground = true;
    private boolean useFileToTransStacks;
    private boolean detectedLongLag;
    private int collectStackMsgCount;
    private double avgCollectStackMsgCost;
    private long avgCollectStackMsgDelay;
    private int quickTraceFlag;

    public long getLastStackRequestTime() {
        return lastStackRequestTime;
    }

    public void setLastStackRequestTime(long time) {
        lastStackRequestTime = time;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public JSONObject getFullStack() {
        return fullStack;
    }

    public String getScene() {
        return scene;
    }

    public LagParam getLagParam() {
        return lagParam;
    }

    public String getThreadName() {
        return threadName;
    }

    public String getThreadId() {
        return threadId;
    }

    public boolean isAppInForeground() {
        return appInForeground;
    }

    /** Whether the stacks are too large for the report body and go in a file. */
    public boolean checkUseFileToTransStacks() {
        return useFileToTransStacks;
    }

    public boolean isDetectedLongLag() {
        return detectedLongLag;
    }

    public int getCollectStackMsgCount() {
        return collectStackMsgCount;
    }

    public double getAvgCollectStackMsgCost() {
        return avgCollectStackMsgCost;
    }

    public long getAvgCollectStackMsgDelay() {
        return avgCollectStackMsgDelay;
    }

    public int getQuickTraceFlag() {
        return quickTraceFlag;
    }

    /** A copy that stays unchanged when this one is recycled. */
    public MonitorInfo copy() {
        MonitorInfo copy = new MonitorInfo();
        copy.lastStackRequestTime = lastStackRequestTime;
        copy.duration = duration;
        copy.fullStack = fullStack;
        copy.scene = scene;
        copy.lagParam = lagParam;
        copy.threadName = threadName;
        copy.threadId = threadId;
        copy.appInForeground = appInForeground;
        copy.useFileToTransStacks = useFileToTransStacks;
        copy.detectedLongLag = detectedLongLag;
        copy.collectStackMsgCount = collectStackMsgCount;
        copy.avgCollectStackMsgCost = avgCollectStackMsgCost;
        copy.avgCollectStackMsgDelay = avgCollectStackMsgDelay;
        copy.quickTraceFlag = quickTraceFlag;
        return copy;
    }

    @Override
    public void reset() {
        lastStackRequestTime = 0L;
        duration = 0L;
        fullStack = null;
        scene = "";
        lagParam = new LagParam();
        threadName = "";
        threadId = "";
        appInForeground = true;
        useFileToTransStacks = false;
        detectedLongLag = false;
        collectStackMsgCount = 0;
        avgCollectStackMsgCost = 0d;
        avgCollectStackMsgDelay = 0L;
        quickTraceFlag = 0;
    }
}
