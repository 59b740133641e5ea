/*
 * Moves a record of version, name, url, a list and a map through a JceStream using tags 0 to 4.
 * mergeFrom writes the fields to the stream and writeTo reads them back, so the two must keep the
 * same tags in step.
 */
package app.monitor2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SerializedRecord extends TextSerializable implements Cloneable {

    public static ArrayList defaultItems;
    public static HashMap defaultExtras;
    public byte version = 0;
    public String name = "";
    public String url = "";
    public ArrayList items = null;
    public Map extras = null;

    @Override
    public final void appendFields(int i, StringBuilder sb) {
    }

    @Override
    public final void mergeFrom(JceStream jceStream) {
        // Version is always written, while the other fields are written only when non-null, so a
        // reader sees those as absent.
        jceStream.writeByte(this.version, 0);
        String str = this.name;
        if (str != null) {
            jceStream.writeString(1, str);
        }
        String str2 = this.url;
        if (str2 != null) {
            jceStream.writeString(2, str2);
        }
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            jceStream.writeList(arrayList, 3);
        }
        Map map = this.extras;
        if (map != null) {
            jceStream.writeMap(map, 4);
        }
    }

    @Override
    public final void writeTo(JceStream jceStream) {
        this.version = jceStream.readByte(this.version, 0, true);
        this.name = jceStream.readString(1, false);
        this.url = jceStream.readString(2, false);
        // The default list and map are built once, shared by all instances, and handed to
        // readObject for tags 3 and 4: a one-element list holding a SettingsRecord and a one-entry
        // map.
        if (defaultItems == null) {
            defaultItems = new ArrayList();
            SettingsRecord settingsRecord = new SettingsRecord();
            defaultItems.add(settingsRecord);
        }
        this.items = (ArrayList) jceStream.readObject(3, false, defaultItems);
        if (defaultExtras == null) {
            HashMap hashMap = new HashMap();
            defaultExtras = hashMap;
            hashMap.put("", "");
        }
        this.extras = (Map) jceStream.readObject(4, false, defaultExtras);
    }
}
