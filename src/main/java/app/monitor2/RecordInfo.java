/*
 * Mutable record of a name, offset, length and raw property map.
 */
package app.monitor2;

import java.util.HashMap;

public final class RecordInfo {
    public HashMap properties;
    public long offset;
    public String name;
    public long length;
}
