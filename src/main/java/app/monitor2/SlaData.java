/*
 * Plain holder for an SLA entry's uuid, time and data, with a readable toString.
 */
package app.monitor2;

public final class SlaData {

    public String uuid;
    public long time;
    public String data;

    @Override
    public final String toString() {
        return "SLAData{uuid='" + this.uuid + "', time=" + this.time + ", data='" + this.data + "'}";
    }
}
