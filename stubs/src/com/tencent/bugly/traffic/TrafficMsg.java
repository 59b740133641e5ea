// Replaces Bugly Pro/RMonitor (com.tencent.bugly.traffic.TrafficMsg): one measured connection's
// traffic, with only the fields the app reads.
package com.tencent.bugly.traffic;

public class TrafficMsg {
    public String mCollectType;
    public String mHost;
    public int mFore;
    public int mNet;
    public long mTx;
    public long mRx;
    public long mTime;
}
