// Stand-in for Bugly Pro / RMonitor (com.tencent.bugly.pro), which is not served here:
// identifies one inspection of the monitor (the idle-time check carries it).
package com.tencent.rmonitor.base.meta;

public class InspectUUID {
}
