package app.monitor2;

import com.tencent.bugly.traffic.TrafficMsg;

import java.util.HashMap;

/**
 * Traffic of one period, by peer, with the app state and network type it was measured in.
 */
public final class TrafficRecord {
    public final HashMap<String, TrafficMsg> tcpTraffic = new HashMap<>();
    public final HashMap<String, TrafficMsg> httpTraffic = new HashMap<>();
    public int frontState;
    public int netType;

    public int frontState() {
        return frontState;
    }

    public int netType() {
        return netType;
    }
}
