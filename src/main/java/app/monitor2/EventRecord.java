/*
 * Holds a named, timestamped event with a tag and a sent flag. A null name is stored as an empty
 * string, and sent starts false.
 */
package app.monitor2;

public final class EventRecord {
    public String tag;
    public String name;
    public long time;
    public boolean sent;

    public EventRecord(String name, long time) {
        tag = "";
        this.name = "";
        sent = false;
        if (name == null) {
            name = "";
        }
        this.name = name;
        this.time = time;
        this.sent = false;
    }
}
