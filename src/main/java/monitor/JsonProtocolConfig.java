package monitor;

/**
 * Whether reports use the JSON protocol.
 */
public final class JsonProtocolConfig {
    public static boolean enabled = false;
}
