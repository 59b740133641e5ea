// Replaces Bugly Pro/RMonitor (com.tencent.bugly.traffic.TrafficMonitor): only the member the app
// reads, the network operator name, which stays empty here.
package com.tencent.bugly.traffic;

public class TrafficMonitor {
    public static String A = "";
}
