/*
 * A report record whose twenty-four fields are written to a JceStream by mergeFrom and read back
 * by writeTo, under tags 0 to 23 in field order. writeTo reads tags 0 to 3 and 5 to 7 as required
 * and every other tag as optional. mergeFrom writes those required tags, plus the primitive tags
 * 12 and 16, without a null check, and skips any other field that is null.
 */
package app.monitor2;

import java.util.HashMap;
import java.util.Map;

public final class UploadRecord extends TextSerializable {
    public int reportType;
    public String version;
    public String imei;
    public String model;
    public String osVersion;
    public String ip;
    public int netType;
    public byte[] extraData;
    public String appName;
    public String packageName;
    public Map<String, String> extras;
    public String stackTrace;
    public long crashTime;
    public String threadName;
    public String buildId;
    public String processName;
    public long duration;
    public String sdkVersion;
    public String sessionId;
    public String uuid;
    public String userId;
    public String channel;
    public String appVersion;
    public String registerId;

    /**
     * Passed to readMap for tag 10 as its template argument; the static block below gives it one
     * entry, an empty key mapped to an empty value.
     */
    public static final HashMap<String, String> DEFAULT_MAP = new HashMap<>();

    /**
     * String fields start as "" and extraData and extras as null, so among the null-guarded fields
     * a fresh record skips only tag 10.
     */
    public UploadRecord() {
        this.reportType = 0;
        this.version = "";
        this.imei = "";
        this.model = "";
        this.osVersion = "";
        this.ip = "";
        this.netType = 0;
        this.extraData = null;
        this.appName = "";
        this.packageName = "";
        this.extras = null;
        this.stackTrace = "";
        this.crashTime = 0;
        this.threadName = "";
        this.buildId = "";
        this.processName = "";
        this.duration = 0;
        this.sdkVersion = "";
        this.sessionId = "";
        this.uuid = "";
        this.userId = "";
        this.channel = "";
        this.appVersion = "";
        this.registerId = "";
    }

    static {
        DEFAULT_MAP.put("", "");
    }

    @Override
    public final void mergeFrom(JceStream stream) {
        // writeInt takes the value and then the tag, while writeString and writeLong take the tag
        // first; the argument order differs by method.
        stream.writeInt(this.reportType, 0);
        stream.writeString(1, this.version);
        stream.writeString(2, this.imei);
        stream.writeString(3, this.model);

        // The null-guarded fields are optional in writeTo, so skipping a null one still leaves a
        // stream that writeTo accepts.
        if (this.osVersion != null) {
            stream.writeString(4, this.osVersion);
        }

        stream.writeString(5, this.ip);
        stream.writeInt(this.netType, 6);
        stream.writeBytes(7, this.extraData);

        if (this.appName != null) {
            stream.writeString(8, this.appName);
        }
        if (this.packageName != null) {
            stream.writeString(9, this.packageName);
        }
        if (this.extras != null) {
            stream.writeMap(this.extras, 10);
        }
        if (this.stackTrace != null) {
            stream.writeString(11, this.stackTrace);
        }

        // crashTime and duration are primitives, so tags 12 and 16 are always written.
        stream.writeLong(12, this.crashTime);

        if (this.threadName != null) {
            stream.writeString(13, this.threadName);
        }
        if (this.buildId != null) {
            stream.writeString(14, this.buildId);
        }
        if (this.processName != null) {
            stream.writeString(15, this.processName);
        }

        stream.writeLong(16, this.duration);

        if (this.sdkVersion != null) {
            stream.writeString(17, this.sdkVersion);
        }
        if (this.sessionId != null) {
            stream.writeString(18, this.sessionId);
        }
        if (this.uuid != null) {
            stream.writeString(19, this.uuid);
        }
        if (this.userId != null) {
            stream.writeString(20, this.userId);
        }
        if (this.channel != null) {
            stream.writeString(21, this.channel);
        }
        if (this.appVersion != null) {
            stream.writeString(22, this.appVersion);
        }
        if (this.registerId != null) {
            stream.writeString(23, this.registerId);
        }
    }

    @Override
    public final void writeTo(JceStream stream) {
        // readInt takes (value, tag, required) and readLong takes (tag, required, value); the
        // current field value is passed in both.
        this.reportType = stream.readInt(this.reportType, 0, true);
        this.version = stream.readString(1, true);
        this.imei = stream.readString(2, true);
        this.model = stream.readString(3, true);
        this.osVersion = stream.readString(4, false);
        this.ip = stream.readString(5, true);
        this.netType = stream.readInt(this.netType, 6, true);
        this.extraData = stream.readBytes(7, true);
        this.appName = stream.readString(8, false);
        this.packageName = stream.readString(9, false);
        // Tag 10 is read with DEFAULT_MAP as the template and cast to Map.
        this.extras = (Map) stream.readMap(10, false, DEFAULT_MAP);
        this.stackTrace = stream.readString(11, false);
        this.crashTime = stream.readLong(12, false, this.crashTime);
        this.threadName = stream.readString(13, false);
        this.buildId = stream.readString(14, false);
        this.processName = stream.readString(15, false);
        this.duration = stream.readLong(16, false, this.duration);
        this.sdkVersion = stream.readString(17, false);
        this.sessionId = stream.readString(18, false);
        this.uuid = stream.readString(19, false);
        this.userId = stream.readString(20, false);
        this.channel = stream.readString(21, false);
        this.appVersion = stream.readString(22, false);
        this.registerId = stream.readString(23, false);
    }
}
