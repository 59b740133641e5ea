/*
 * Holds garbage-collection counters, heap sizes and histogram text, and turns them into a JSON
 * object. Numeric fields start at -1 and histograms at empty strings, except sampleSize, which
 * starts at 2. sampleSize and lastGcTime are never written to JSON.
 */
package app.monitor2;

import org.json.JSONObject;

public final class GcStatistics {
    public long count;

    public long time;

    public long blockGcCount;

    public long blockGcTime;

    public long allocSize;

    public long freeSize;

    public String histogram;

    public String blockHistogram;

    public long gcTimeStamp;

    public long heapSize;

    public long sampleSize;

    public long lastGcTime;

    public GcStatistics() {
        count = -1L;
        time = -1L;
        blockGcCount = -1L;
        blockGcTime = -1L;
        allocSize = -1L;
        freeSize = -1L;
        histogram = "";
        blockHistogram = "";
        gcTimeStamp = -1L;
        heapSize = -1L;
        sampleSize = 2L;
        lastGcTime = -1L;
    }

    public final JSONObject toJson() {
        // Returns null unless count and time are non-negative and at least their blocking parts;
        // count 3 with blockGcCount 5 is rejected.
        if (!(count >= 0L && count >= blockGcCount && time >= 0L && time >= blockGcTime))
            return null;
        try {
            JSONObject object = new JSONObject();
            object.put("count", count);
            object.put("time", time);
            object.put("block_gc_count", blockGcCount);
            object.put("block_gc_time", blockGcTime);
            // Sizes are integer-divided by 1024, so 2047 becomes 1.
            object.put("alloc_size", allocSize / 1024);
            object.put("heap_size", heapSize / 1024);
            object.put("free_size", freeSize / 1024);
            object.put("histogram", histogram);
            object.put("block_histogram", blockHistogram);
            object.put("gc_time_stamp", gcTimeStamp);
            return object;
        } catch (Throwable ignored) {
        }
        return null;
    }
}
