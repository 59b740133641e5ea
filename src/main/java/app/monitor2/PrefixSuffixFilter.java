/*
 * Accepts a file name only if it is non-null, starts with the prefix and ends with the suffix; the
 * directory is ignored.
 */
package app.monitor2;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixSuffixFilter implements FilenameFilter {
    public final String prefix;

    public final String suffix;

    public PrefixSuffixFilter(String prefix, String suffix) {
        super();
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final boolean accept(File f, String s) {
        return (s != null) && (s.startsWith(prefix) && s.endsWith(suffix));
    }
}
