// Stand-in for Bugly Pro / RMonitor (com.tencent.bugly.pro), which is not served here:
// the switch of the traffic monitor. This stand-in watches no sockets: starting and stopping only
// set its state, and nothing is sent off the machine.
package com.tencent.bugly.traffic;

public class TrafficMonitor {
    /** Network operator name written into traffic reports. */
    public static String A = "";
    /** Whether the traffic plugin is switched on. */
    public boolean l;
    private boolean running;

    /** Starts watching traffic. */
    public void o() {
        running = true;
    }

    /** Stops watching traffic; report says whether what was gathered is to be reported. */
    public void n(boolean report) {
        running = false;
    }
}
