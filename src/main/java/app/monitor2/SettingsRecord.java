/*
 * Settings entry whose eight fields map to JceStream tags 0 to 7. mergeFrom reads them in tag
 * order into the fields, and writeTo writes them back in the same order.
 */
package app.monitor2;

import java.util.HashMap;
import java.util.Map;

public final class SettingsRecord extends TextSerializable {

    /**
     * Template passed to readValue for the tag 5 map; its single entry has a String key and a
     * String value.
     */
    public static final HashMap DEFAULTS = new HashMap();

    static {
        DEFAULTS.put("", "");
    }

    public long timestamp = 0L;

    public byte type = 0;

    public String name = "";

    public String alias = "";

    public String label = "";

    public Map extras = null;

    public String comment = "";

    public boolean enabled = true;

    @Override
    public final void mergeFrom(JceStream inputStream) {
        // Only tags 0 and 1 pass true to the read calls; tags 2 to 7 pass false.
        timestamp = inputStream.readLong(0, true, timestamp);
        type = inputStream.readByte(type, 1, true);
        name = inputStream.readString(2, false);
        alias = inputStream.readString(3, false);
        label = inputStream.readString(4, false);
        extras = (Map) inputStream.readValue(5, false, DEFAULTS);
        comment = inputStream.readString(6, false);
        // Tag 7 carries enabled as a byte; any non-zero value reads as true, matching the 1 or 0
        // that writeTo emits.
        enabled = inputStream.readByte((byte) 0, 7, false) != 0;
    }

    @Override
    public final void writeTo(JceStream os) {
        os.writeLong(0, timestamp);
        os.writeByte(type, 1);
        // A null string field or null extras map is left out of the output, while timestamp, type
        // and enabled are always written.
        if (name != null) {
            os.writeString(2, name);
        }
        if (alias != null) {
            os.writeString(3, alias);
        }
        if (label != null) {
            os.writeString(4, label);
        }
        if (extras != null) {
            os.writeMap(extras, 5);
        }
        if (comment != null) {
            os.writeString(6, comment);
        }
        os.writeByte(enabled ? (byte)1 : (byte)0, 7);
    }
}
