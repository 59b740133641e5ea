package app.monitor2;

/**
 * Setting of the "safe_mode" module.
 */
public final class SafeModeSampler extends ConfigBase {
}
