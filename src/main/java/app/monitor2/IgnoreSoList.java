package app.monitor2;

import java.util.ArrayList;

/**
 * Names of native libraries the native memory monitor ignores.
 */
public final class IgnoreSoList extends ArrayList<String> {
}
