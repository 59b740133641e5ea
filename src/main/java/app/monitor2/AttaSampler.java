package app.monitor2;

/**
 * Sampling setting of the "atta" reports.
 */
public final class AttaSampler extends ConfigBase {
}
