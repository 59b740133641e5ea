/*
 * Mutable record with public fields and no behaviour of its own.
 */
package app.monitor2;

public final class MemoryRecord {
    public long timestamp;
    public int type;
    public String label;
    public String path;
    public long size;
    public String summary;
    public byte[] data;
}
