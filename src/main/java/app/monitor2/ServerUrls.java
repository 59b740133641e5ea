/*
 * Keeps a fixed set of ten HTTPS host URLs, filled once when the class loads, and chooses one of
 * them as the default host. Because the collection is a HashSet, adding a URL twice keeps a single
 * entry.
 */
package app.monitor2;

import java.util.HashSet;

public abstract class ServerUrls {
    public static final HashSet<String> hosts = new HashSet<String>();

    /**
     * Static initializers run in textual order, so this null is replaced by the static block below
     * before any other code can read it.
     */
    public static String defaultHost = null;

    static {
        hosts.add("https://rmonitor.qq.com");
        hosts.add("https://t.rmonitor.qq.com");
        hosts.add("https://pre.rmonitor.qq.com");
        hosts.add("https://pro.bugly.qq.com");
        hosts.add("https://t.pro.bugly.qq.com");
        hosts.add("https://android.bugly.tencent.com");
        hosts.add("https://t.android.bugly.tencent.com");
        hosts.add("https://cloud.bugly.qq.com");
        hosts.add("https://buglycloud.test.ias.qq.com");
        hosts.add("https://buglypro.iot-tencent.com");
        // The default is itself one of the entries added to hosts above.
        defaultHost = "https://pro.bugly.qq.com";
    }
}
