/*
 * Holds one exit record of 21 tagged fields and converts it to and from a JceStream. writeTo emits
 * the fields in tag order 0 to 20 and skips nullable fields that are null. readFrom reads them
 * back by the same tags and replaces every field. The static prototypes, built once in the static
 * initializer, are passed to readFrom as the templates for maps, lists and structs.
 */
package app.monitor2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ExitInfoBean extends TextSerializable {
    /**
     * Prototype for the tag 7 read; the static block gives it a single "" to "" entry.
     */
    public static final HashMap EMPTY_MAP = new HashMap();
    public static final DeviceInfo DEFAULT_DEVICE;
    /**
     * Each list prototype holds exactly one element, added in the static block. readFrom hands
     * DEFAULT_EXTRA_LIST to tag 14, DEFAULT_EXTRA_LIST_2 to tag 15 and DEFAULT_EVENT_LIST to tag
     * 16.
     */
    public static final ArrayList DEFAULT_EVENT_LIST;
    public static final ArrayList DEFAULT_EXTRA_LIST;
    public static final ArrayList DEFAULT_EXTRA_LIST_2;
    public static final HashMap DEFAULT_MAP;
    public static final HashMap DEFAULT_MAP_2;
    public static final ExtraInfo DEFAULT_EXTRA;
    // tag 0
    public String uuid = "";
    // tag 1
    public long timestamp = 0L;
    // tag 2
    public String processName = "";
    // tag 3
    public String versionName = "";
    // tag 4
    public String buildId = "";
    // tag 5
    public String deviceModel = "";
    // tag 6
    public String osVersion = "";
    // tag 7
    public Map extras = null;
    // tag 8
    public String sessionId = "";
    // tag 9
    public DeviceInfo device = null;
    // tag 10
    public int status = 0;
    // tag 11
    public String channel = "";
    // tag 12
    public String userId = "";
    // tag 13
    public ExtraInfo application = null;
    // tag 14
    public ArrayList events = null;
    // tag 15
    public ArrayList crashes = null;
    // tag 16
    public ArrayList logs = null;
    // tag 17
    public Map stats = null;
    // tag 18
    public Map tags = null;
    // tag 19
    public String remark = "";
    // tag 20
    public boolean enabled = true;

    static {
        // Runs once at class load, so every prototype is populated before any readFrom call can
        // use it.
        EMPTY_MAP.put("", "");
        DEFAULT_DEVICE = new DeviceInfo();
        DEFAULT_EXTRA = new ExtraInfo();
        DEFAULT_EXTRA_LIST = new ArrayList();
        DEFAULT_EXTRA_LIST.add(new ExtraInfo());
        DEFAULT_EXTRA_LIST_2 = new ArrayList();
        DEFAULT_EXTRA_LIST_2.add(new ExtraInfo());
        DEFAULT_EVENT_LIST = new ArrayList();
        DEFAULT_EVENT_LIST.add(new EventItem());
        DEFAULT_MAP = new HashMap();
        DEFAULT_MAP.put("", "");
        DEFAULT_MAP_2 = new HashMap();
        DEFAULT_MAP_2.put("", "");
    }

    public ExitInfoBean() {
    }

    @Override
    public final void writeTo(JceStream stream) {
        // Tags 0, 1 and 2 are written with no null check, unlike the nullable fields after them.
        stream.writeString(0, this.uuid);
        stream.writeLong(1, this.timestamp);
        stream.writeString(2, this.processName);
        if (this.versionName != null) {
            stream.writeString(3, this.versionName);
        }

        if (this.buildId != null) {
            stream.writeString(4, this.buildId);
        }

        if (this.deviceModel != null) {
            stream.writeString(5, this.deviceModel);
        }

        if (this.osVersion != null) {
            stream.writeString(6, this.osVersion);
        }

        if (this.extras != null) {
            // Note the argument order. writeString and writeLong take the tag first, while
            // writeMap, writeStruct, writeList, writeInt and writeByte take the value first.
            stream.writeMap(this.extras, 7);
        }

        if (this.sessionId != null) {
            stream.writeString(8, this.sessionId);
        }

        if (this.device != null) {
            stream.writeStruct(this.device, 9);
        }

        // status is a primitive, so tag 10 is always present in the output.
        stream.writeInt(this.status, 10);
        if (this.channel != null) {
            stream.writeString(11, this.channel);
        }

        if (this.userId != null) {
            stream.writeString(12, this.userId);
        }

        if (this.application != null) {
            stream.writeStruct(this.application, 13);
        }

        if (this.events != null) {
            stream.writeList(this.events, 14);
        }

        if (this.crashes != null) {
            stream.writeList(this.crashes, 15);
        }

        if (this.logs != null) {
            stream.writeList(this.logs, 16);
        }

        if (this.stats != null) {
            stream.writeMap(this.stats, 17);
        }

        if (this.tags != null) {
            stream.writeMap(this.tags, 18);
        }

        if (this.remark != null) {
            stream.writeString(19, this.remark);
        }

        // The boolean goes out as a byte under tag 20; for example, enabled=true writes 1 and
        // false writes 0.
        stream.writeByte((byte) (this.enabled ? 1 : 0), 20);
    }

    @Override
    public final void readFrom(JceStream stream) {
        // flag is never reassigned, so it only supplies the false result in the last read.
        boolean flag = false;
        // Only tags 0, 1 and 2 pass true as the second argument; every later read passes false.
        this.uuid = stream.readString(0, true);
        // readLong here and readInt at tag 10 receive the field's current value as an argument. A
        // reused bean therefore passes its previous value rather than the initializer's 0.
        this.timestamp = stream.readLong(1, true, this.timestamp);
        this.processName = stream.readString(2, true);
        this.versionName = stream.readString(3, false);
        this.buildId = stream.readString(4, false);
        this.deviceModel = stream.readString(5, false);
        this.osVersion = stream.readString(6, false);
        // Results of readObject and readStruct are cast, so a value of another type under a tag
        // surfaces as a ClassCastException here.
        this.extras = (Map) stream.readObject(7, false, EMPTY_MAP);
        this.sessionId = stream.readString(8, false);
        this.device = (DeviceInfo) stream.readStruct(DEFAULT_DEVICE, 9, false);
        this.status = stream.readInt(this.status, 10, false);
        this.channel = stream.readString(11, false);
        this.userId = stream.readString(12, false);
        this.application = (ExtraInfo) stream.readStruct(DEFAULT_EXTRA, 13, false);
        this.events = (ArrayList) stream.readObject(14, false, DEFAULT_EXTRA_LIST);
        this.crashes = (ArrayList) stream.readObject(15, false, DEFAULT_EXTRA_LIST_2);
        this.logs = (ArrayList) stream.readObject(16, false, DEFAULT_EVENT_LIST);
        this.stats = (Map) stream.readObject(17, false, DEFAULT_MAP);
        this.tags = (Map) stream.readObject(18, false, DEFAULT_MAP_2);
        this.remark = stream.readString(19, false);
        // Any nonzero byte yields true and 0 yields false; for example, a stored 1 restores
        // enabled=true.
        this.enabled = stream.readByte((byte) 0, 20, false) != 0 ? true : flag;
    }
}
