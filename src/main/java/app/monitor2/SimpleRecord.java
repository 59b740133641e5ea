/*
 * A three-field record (flag, tag and an optional payload) that goes to and from a JceStream under
 * tags 0, 1 and 2. mergeFrom writes the fields and writeTo reads them back, so both must keep the
 * same tag numbers.
 */
package app.monitor2;

public final class SimpleRecord extends TextSerializable implements Cloneable {
    public static byte[] cachedPayload;
    /**
     * Tag 0, read as required.
     */
    public byte flag;
    public String tag;
    public byte[] payload;

    public SimpleRecord() {
        this.flag = 0;
        this.tag = "";
        this.payload = null;
    }

    public SimpleRecord(byte flag, String tag, byte[] payload) {
        this.flag = flag;
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final void appendFields(int depth, StringBuilder builder) {
    }

    @Override
    public final void mergeFrom(JceStream stream) {
        stream.writeByte(flag, 0);
        stream.writeString(1, tag);
        // A null payload leaves out tag 2, which writeTo reads as optional.
        if (payload != null) {
            stream.writeBytes(2, payload);
        }
    }

    @Override
    public final void writeTo(JceStream stream) {
        flag = stream.readByte(flag, 0, true);
        tag = stream.readString(1, true);
        if (cachedPayload == null) {
            cachedPayload = new byte[1];
            cachedPayload[0] = 0;
        }
        payload = stream.readBytes(2, false);
    }
}
