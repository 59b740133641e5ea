// Stand-in for Bugly Pro / RMonitor (com.tencent.bugly.pro), which is not served here:
// one network connection the traffic monitor saw: its host, bytes sent and received, and the app
// and network state then.
package com.tencent.bugly.traffic;

public class TrafficMsg {
    /** "auto" for connections seen on sockets, anything else for http. */
    public String mCollectType;
    public String mHost;
    /** Process state (foreground / background) as BuglyCrashUtils.getProcessTypeName reads it. */
    public int mFore;
    public int mNet;
    public long mTx;
    public long mRx;
    public long mTime;
}
