/*
 * Listens to looper message dispatch and records slow activity into a 100-slot ring of records.
 * dispatchStart stores start times and logs any idle gap over 1000 ms since the previous end as
 * type 2. dispatchEnd logs each message over 200 ms as type 0. It sums shorter messages into a
 * batch and logs that batch as type 1, with its message count, once the summed wall time passes
 * 200 ms, or just before a slow message is logged. While recording is set, addRecord buffers new
 * records in pendingRecords instead of the ring. The next call made with recording clear moves
 * that buffer into the ring. dispatchEnd relies on dispatchStart having set the start fields
 * first.
 */
package app.monitor2;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.looper.LooperMessageListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class LooperMonitor implements LooperMessageListener {
    public final Looper looper;
    public int pendingCount = 0;
    public long pendingWallTime = 0;
    public long pendingThreadTime = 0;
    /**
     * When true, addRecord appends to pendingRecords instead of writing the ring.
     */
    public final AtomicBoolean recording = new AtomicBoolean();
    public long dispatchStartTime = 0;
    public long dispatchStartThreadTime = 0;
    public final ArrayList pendingRecords = new ArrayList();
    // Ring buffer of the last 100 records
    public final LoginRequest[] recordPool = new LoginRequest[100];
    /**
     * Index of the next ring slot to write. It stays in 0..99 because every advance is taken
     * modulo 100.
     */
    public int poolIndex = 0;
    public long dispatchEndTime = 0;
    public long dispatchEndThreadTime = 0;
    public String currentMessageName = "";
    
    public final LoginRequest tempRecord = new LoginRequest();

    public LooperMonitor(Looper looper) {
        this.looper = looper;
    }

    /**
     * Static and independent of monitor state. It copies Message fields into an ExitStatus, with
     * the time made relative to baseTime: for example, when 5000 and baseTime 4200 give 800. A
     * missing callback or target becomes "".
     */
    public static ExitStatus createMessageRecord(Message message, long baseTime) {
        ExitStatus result = new ExitStatus();
        result.processId = message.arg1;
        result.exitType = message.arg2;
        result.importance = message.what;
        result.exitTime = message.getWhen() - baseTime;
        result.processName = message.getCallback() != null ? message.getCallback().toString() : "";
        result.description = message.getTarget() != null ? message.getTarget().toString() : "";
        return result;
    }

    public void addRecord(long wallTime, long threadTime, String name, int type, int count) {
        if (recording.get()) {
            // The check comes before the add, so the buffer holds at most 501 records and later
            // ones are dropped.
            if (pendingRecords.size() > 500) {
                return;
            }
            LoginRequest record = new LoginRequest();
            record.wallTime = wallTime;
            record.threadTime = threadTime;
            // Names are kept only for records whose wall time exceeds 30 ms.
            record.name = wallTime <= 30 ? "" : name;
            record.type = type;
            record.count = count;
            record.timestamp = System.currentTimeMillis();
            pendingRecords.add(record);
        } else {
            // Buffered records enter the ring in arrival order, overwriting the oldest slots,
            // before the new record is written.
            for (Object obj : pendingRecords) {
                recordPool[poolIndex] = (LoginRequest) obj;
                poolIndex = (poolIndex + 1 + 100) % 100;
            }
            pendingRecords.clear();
            
            // Each slot is allocated once and then reused, so later writes overwrite its fields in
            // place.
            if (recordPool[poolIndex] == null) {
                recordPool[poolIndex] = new LoginRequest();
            }
            LoginRequest record = recordPool[poolIndex];
            if (record != null) {
                record.wallTime = wallTime;
                record.threadTime = threadTime;
                record.name = wallTime <= 30 ? "" : name;
                record.type = type;
                record.count = count;
                record.timestamp = System.currentTimeMillis();
            }
            poolIndex = (poolIndex + 1 + 100) % 100;
        }
    }

    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void dispatchStart(long startMs, String messageName) {
        dispatchStartTime = startMs;
        dispatchStartThreadTime = SystemClock.currentThreadTimeMillis();
        currentMessageName = messageName;
        // dispatchEndTime is 0 until the first dispatchEnd, so no gap is measured before then. For
        // example, an end at 10000 and a next start at 11500 give a 1500 ms gap, which is logged
        // with its thread-time delta.
        if (dispatchEndTime > 0) {
            long gap = dispatchStartTime - dispatchEndTime;
            if (gap > 1000) {
                long threadGap = dispatchStartThreadTime - dispatchEndThreadTime;
                addRecord(gap, threadGap, "", 2, 1);
            }
        }
    }

    @Override
    public void dispatchEnd(long endMs, long threadMs, String messageName) {
        // An end seen before any start, while the start time is still 0, is ignored.
        if (dispatchStartTime <= 0) {
            return;
        }
        dispatchEndTime = endMs;
        dispatchEndThreadTime = SystemClock.currentThreadTimeMillis();
        long wallTime = dispatchEndTime - dispatchStartTime;
        long threadTime = dispatchEndThreadTime - dispatchStartThreadTime;
        // Example: messages of 80, 70 and 60 ms sum to 80, 150 and then 210 ms. The third exceeds
        // 200 and flushes one type-1 record with count 3.
        if (wallTime > 200) {
            // Any pending batch of short messages is logged ahead of the slow message, and then
            // all pending totals are reset.
            if (pendingCount >= 1) {
                addRecord(pendingWallTime, pendingThreadTime, "", 1, pendingCount);
            }
            addRecord(wallTime, threadTime, messageName, 0, 1);
            pendingCount = 0;
            pendingWallTime = 0;
            pendingThreadTime = 0;
        } else {
            pendingWallTime += wallTime;
            pendingThreadTime += threadTime;
            pendingCount++;
            if (pendingWallTime > 200) {
                addRecord(pendingWallTime, pendingThreadTime, "", 1, pendingCount);
                pendingCount = 0;
                pendingWallTime = 0;
                pendingThreadTime = 0;
            }
        }
    }
}
