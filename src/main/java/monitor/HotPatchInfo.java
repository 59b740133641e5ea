package monitor;

/**
 * The app's hot patch number, empty when none is set.
 */
public final class HotPatchInfo {
    private static final HotPatchInfo instance = new HotPatchInfo();

    public String patch;

    public static HotPatchInfo get() {
        return instance;
    }

    public String patchNum() {
        return patch == null ? "" : patch;
    }
}
