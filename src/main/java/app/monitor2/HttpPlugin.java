package app.monitor2;

/**
 * Settings of the "http" plugin.
 */
public final class HttpPlugin extends Metric {
    public HttpPlugin(String pluginName) {
        super(pluginName, 10, 0.1f);
    }
}
