/*
 * Normalizes ROM version text to a dotted number of one to three parts. It falls back to a name
 * looked up by ROM type, then to "unknown". It also formats an Android version label.
 */
package app.monitor2;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class VersionUtils {
    /**
     * The final part needs a leading non-zero digit. So "V12.0.3 beta" yields "12.0.3", while
     * "1.0" yields only "1".
     */
    public static final Pattern VERSION_PATTERN = Pattern.compile("(([1-9]\\d*|0)\\.){0,2}([1-9]\\d*)");
    public static final SdkVersionNames ROM_NAMES = new SdkVersionNames();

    public static String resolveRomVersion(int romType, String romVersion) {
        // romVersion must not be null, since trim is called on it directly.
        String romVersion2 = romVersion.trim();
        if (TextUtils.isEmpty(romVersion2)) {
            String str = (String) ROM_NAMES.get(romType);
            return !TextUtils.isEmpty(str) ? str : "unknown";
        }
        Matcher matcher = VERSION_PATTERN.matcher(romVersion2);
        if (matcher.find()) {
            romVersion2 = matcher.group();
        } else {
            romVersion2 = null;
        }
        if (TextUtils.isEmpty(romVersion2)) {
            String str2 = (String) ROM_NAMES.get(romType);
            romVersion2 = TextUtils.isEmpty(str2) ? "unknown" : str2;
        }
        return romVersion2;
    }

    public static String formatAndroidVersion(int apiLevel, String version) {
        // For example, (30, " 11 ") gives "Android 11,level 30".
        return "Android " + version.trim() + ",level " + apiLevel;
    }
}
