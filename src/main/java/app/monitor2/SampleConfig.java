/*
 * Mutable sampling settings with defaults. toString lists maxSize before timeoutMs, so the
 * defaults print as [0.1,200,52,3000,true,msg].
 */
package app.monitor2;

public final class SampleConfig {
    public float sampleRate = 0.1f;
    public long intervalMs = 200;
    public long timeoutMs = 3000;
    public long maxSize = 52;
    public boolean enabled = true;
    public String messageType = "msg";

    /**
     * A null source leaves every field unchanged. Otherwise all six fields are overwritten, and
     * messageType ends up referring to the same String as the source.
     */
    public final void copyFrom(SampleConfig sampleConfig) {
        if (sampleConfig == null) {
            return;
        }
        this.sampleRate = sampleConfig.sampleRate;
        this.intervalMs = sampleConfig.intervalMs;
        this.timeoutMs = sampleConfig.timeoutMs;
        this.maxSize = sampleConfig.maxSize;
        this.enabled = sampleConfig.enabled;
        this.messageType = sampleConfig.messageType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        sb.append(this.sampleRate);
        sb.append(",");
        sb.append(this.intervalMs);
        sb.append(",");
        sb.append(this.maxSize);
        sb.append(",");
        sb.append(this.timeoutMs);
        sb.append(",");
        sb.append(this.enabled);
        sb.append(",");
        return sb.append(this.messageType).append("]").toString();
    }
}
