package app.monitor2;

/**
 * The device model as the monitor last set it.
 */
public final class DeviceState {
    public static final class Info {
        public String model = "";
    }

    public static final DeviceState instance = new DeviceState();

    public final Info info = new Info();
    public String model = "";
}
