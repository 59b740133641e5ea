/*
 * Holds one of three unrelated kinds of state, fixed by the constructor and recorded in type: 0
 * buffers process-context key/value pairs for a ScanState, 1 detects oversized bitmaps with a rule
 * registry and a report history, and 2 is a start/end range. The shared fields source, data and
 * state hold different objects per kind, and each method casts them, so a method must be called
 * only on an instance of its kind. In kind 0, put2 fills a lazily made map and scheduleFlush posts
 * a delayed MonitorKindRunnable with kind 7. flush then writes a snapshot to table t_p_ctx and
 * removes the entries it took.
 */
package app.monitor2;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.MonitorKindRunnable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.bitmap.BigBitmapChecker;
import app.common.LogUtils;
import app.config.ConfigProvider;
import app.logger.VerifyOnSniffer;
import app.task.TaskRunner;
import app.util.ViewDescriber;

public final class MonitorState
{

	/**
	 * 0 for process context, 1 for big-bitmap detection, 2 for a range.
	 */
	public final int type;
	/**
	 * A ScanState in kind 0, a BigBitmapChecker in kind 1, the start Long in kind 2.
	 */
	public final Object source;
	/**
	 * Kind 0: ConcurrentHashMap of key to value, null until the first put2. Kind 1: LinkedList
	 * report history, newest first. Kind 2: the RangeOwner.
	 */
	public Object data;
	/**
	 * Kind 0: AtomicBoolean used as the flush-scheduling gate and put2's lock. Kind 1: HashMap of
	 * rules by class name. Kind 2: the end Long.
	 */
	public final Serializable state;



    /**
     * Kind 1 only. A bitmap counts as big when its width or height exceeds the view's by more than
     * the configured factor. Each new record goes into list and the history, and a record equal to
     * one already in the history is dropped. view must be non-null once info is.
     */
    public void detectBigBitmap(ArrayList list, String label, String detail, View view, BitmapInfo info)
    {
        if (info == null)
            return;
        int width = view.getWidth();
        int height = view.getHeight();
        // Threshold is a percentage with a floor of 1.5: 120 gives 1.2, raised to 1.5. A 100x100
        // view with a 160x80 bitmap passes, since 160 > 150.
        float scale = ConfigProvider.instance.getConfig("big_bitmap").params.threshold / 100.0F;
        if (scale < 1.5F)
            scale = 1.5F;
        if (!(info.width > width * scale || info.height > height * scale))
            return;

        String idDescription = ViewDescriber.describe(null, view);
        String resourceName;
        try {
            // -1 is View.NO_ID; views without an id skip the resource lookup, which would fail for
            // it.
            if (view.getId() != -1) {
                resourceName = view.getResources().getResourceName(view.getId());
            } else {
                resourceName = "NO_ID";
            }
        } catch (Throwable throwable) {
            VerifyOnSniffer.instance.exception("RMonitor_BigBitmap_Detector", throwable);
            resourceName = "NO_ID";
        }
        String viewId = idDescription + "(id/" + resourceName + ")";

        String tagDescription = ViewDescriber.describe(null, view);
        String tagText;
        try {
            Object tag = view.getTag();
            if (tag != null) {
                tagText = tag.toString();
            } else {
                tagText = "NO_TAG";
            }
        } catch (Throwable throwable) {
            VerifyOnSniffer.instance.exception("RMonitor_BigBitmap_Detector", throwable);
            tagText = "NO_TAG";
        }
        String viewTag = tagDescription + "(tag/" + tagText + ")";

        BitmapRecord record = new BitmapRecord(label, viewId, viewTag, detail, view.getWidth(), view.getHeight(),
                info.width, info.height, info.format, info.byteSize, System.currentTimeMillis());

        // skip bitmaps that were already reported
        LinkedList history = (LinkedList) this.data;
        if (!history.isEmpty()) {
            Iterator iterator = history.iterator();
            while (iterator.hasNext()) {
                // Linear scan over at most 500 entries; a match returns before the record reaches
                // list or history.
                if (((BitmapRecord) iterator.next()).equals(record)) {
                    VerifyOnSniffer.instance.info("RMonitor_BigBitmap_Detector",
                            "has reported, history's size = " + history.size());
                    return;
                }
            }
        }
        list.add(record);
        // Newest goes first so removeLast below drops the oldest reports once the cap of 500 is
        // exceeded.
        history.addFirst(record);
        while (history.size() > 500) {
            history.removeLast();
        }
    }

	/**
	 * Kind 1 only. Rules are keyed by class name, so the first instance registered for a class
	 * stays and later instances of the same class are ignored.
	 */
	public void register(DrawableRule r)
    {
        Map rules = (Map) this.state;
        if (!rules.containsKey(r.getClass().getName()))
            rules.put(r.getClass().getName(), r);
    }


    /**
     * Kind 0 only. Empty or null keys are ignored, and a null value is stored as "" because
     * ConcurrentHashMap rejects null values. The map is created once under a lock on the
     * AtomicBoolean, with a second null check inside it.
     */
    public void put2( String key, String value) {
        if(TextUtils.isEmpty(key)) return ;
        if(this.data == null) {
            synchronized ( (AtomicBoolean) this.state ) {
                if(this.data == null)
                    this.data = new ConcurrentHashMap<>();
            }
        }
        if(value != null) {
            ((ConcurrentHashMap) this.data).put( key , value );
        } else {
            ((ConcurrentHashMap) this.data).put( key , "" );
        }
    }

    /**
     * Posts only when there is data and the gate flips from false to true, so concurrent callers
     * post one flush. The 500 ms delay lets further put2 calls join that batch.
     */
    public void scheduleFlush() {
        ConcurrentHashMap contextMap = (ConcurrentHashMap) this.data;
        if(contextMap != null
                && ! contextMap.isEmpty()
                && ((AtomicBoolean) this.state).compareAndSet( false , true )) {
            TaskRunner.postDelayed(500L, new MonitorKindRunnable(this, 7));

        }
    }

    /**
     * Kind 0 only. Works on a copy so put2 may continue during the write. Without a ScanState
     * config nothing is written and flushPending is set instead.
     */
    public void flush() {
        ConcurrentHashMap<String, String> tempData = null;
        ConcurrentHashMap contextMap = (ConcurrentHashMap) this.data;
        if ((contextMap == null) || contextMap.isEmpty()) {
            return;
        }
        boolean needClear = false;
        ScanState scanState = (ScanState) this.source;
        if (scanState != null) {
            tempData = new ConcurrentHashMap<String, String>((ConcurrentHashMap<String, String>) this.data);
            OrderCardContent perfOrderLogger = scanState.config;
            if (perfOrderLogger != null) {
                needClear = true;
                if (!scanState.running) {
                    if (AreaViewModel.traceEnabled) {
                        perfOrderLogger.startTime = SystemClock.elapsedRealtime();
                    }
                    // One-time cleanup before the first write for this ScanState. Launch ids are
                    // read newest first with their row counts.
                    DbManager p = DbManager.getInstance();
                    List<String> expiredLaunch = null;
                    if(p != null) {
                        expiredLaunch = new ArrayList<String>();
                        Cursor cursor = null;
                        try {
                            int resultCount = 0;
                            cursor = p.query(true, "t_p_ctx", new String[]{"_process_launch_id", "count(*) as count", "max(_tm) as max_time"}, null, null, "_process_launch_id", "max_time desc", null);
                            if(cursor != null) {
                                while(cursor.moveToNext()) {
                                    String tag = cursor.getString( cursor.getColumnIndex( "_process_launch_id" ) );
                                    int count = cursor.getInt( cursor.getColumnIndex( "count" ) );
                                    if( count >= 0) {
                                        resultCount += count;
                                    }
                                    // Once the running total reaches 10000, that launch and every
                                    // older one is expired. Example: counts 6000, 3000, 2000, 500
                                    // give totals 6000, 9000, 11000, 11500, so the last two ids
                                    // are deleted.
                                    if(resultCount >= 10000) {
                                        expiredLaunch.add(tag);
                                    }
                                }
                            }

                            LogUtils.logDebug("ProcessContext, query expired process launch id size {%s}",expiredLaunch.size());
                        }catch (Throwable throwable) {
                            LogUtils.logErrorThrowable(throwable);
                        }finally {
                            try {
                                if(cursor != null) {
                                    cursor.close();
                                }
                            }catch (Throwable throwable){}
                        }
                    }


                    if(expiredLaunch != null && !expiredLaunch.isEmpty()) {
                        p = DbManager.getInstance();
                        if(p != null) {
                            String WHERE_IN = "_process_launch_id" + " IN (";
                            final int MAX_VARIABLE_NUMBER = 30;
                            int size = expiredLaunch.size();
                            // Ceiling division: 65 ids give 3 DELETE statements covering 30, 30
                            // and 5 ids.
                            int times = (((size + MAX_VARIABLE_NUMBER - 1) / MAX_VARIABLE_NUMBER));
                            StringBuilder sb = new StringBuilder(1024);

                            int offset = 0;
                            for (int i = 0; i < times && offset < size; i++) {
                                sb.setLength(0);
                                sb.append(WHERE_IN);
                                for (int c = 0; c < MAX_VARIABLE_NUMBER && offset < size; c++, offset++) {
                                    if(c>0) {
                                        sb.append(",");
                                    }
                                    String launchId = expiredLaunch.get(offset);
                                    // Each id is written as a double-quoted literal with embedded
                                    // double quotes doubled.
                                    sb.append("\"").append(launchId != null ? launchId.replace("\"", "\"\"") : null).append("\"");
                                }
                                sb.append(")");
                                String sql = sb.toString();
                                try {
                                    int result = p.delete("t_p_ctx", sql, null);
                                    if(result < 0) {
                                        LogUtils.logInfo("ProcessContext, deleteExpiredData fail result: %s", result);
                                    }
                                }catch (Throwable thr) {
                                    LogUtils.logErrorThrowable(thr);
                                }
                            }
                        }
                    }


                    perfOrderLogger.mark("clear expired data");
                    // Marking the state running keeps the expiry cleanup from repeating on later
                    // flushes.
                    scanState.running = true;

                }

                String launchID = scanState.tag;
                // If the launch tag is empty nothing is inserted, but needClear is already true,
                // so the entries taken are still removed from the map.
                if(! TextUtils.isEmpty(launchID) && tempData != null && ! tempData.isEmpty()) {
                    if(AreaViewModel.traceEnabled) {
                        perfOrderLogger.startTime = SystemClock.elapsedRealtime();
                    }
                    Iterator<Map.Entry<String, String>> iterator = tempData.entrySet().iterator();
                    while(iterator.hasNext()) {
                        Map.Entry<String, String> next = iterator.next();
                        String key = next.getKey();
                        if(TextUtils.isEmpty(key)) {
                            continue;
                        }

                        String value = next.getValue();
                        DbManager p = DbManager.getInstance();
                        if(p == null) {
                            continue;
                        }
                        try {

                            ContentValues values = new ContentValues();
                            values.put( "_process_launch_id" , launchID );
                            values.put( "_key" , key );
                            values.put( "_value" , value != null ? value : "");
                            values.put( "_tm" , System.currentTimeMillis() );
                            // Each entry becomes its own row tagged with the launch id and the
                            // current time; a negative id from insert is logged and the loop goes
                            // on.
                            long _id = p.insert("t_p_ctx", values);
                            if (_id < 0) {
                                LogUtils.logInfo("ProcessContext, update fail processLaunchID: %s, key: %s", launchID,key);
                            }

                        }catch (Throwable thr) {
                            LogUtils.logErrorThrowable(thr);
                        }
                    }

                    perfOrderLogger.mark("update-map");
                }

            } else {
                // Nothing is removed in this case because needClear stays false, so the buffered
                // entries wait for a later flush.
                scanState.flushPending = true;
            }
        }
        if(needClear && tempData != null) {
            for (Map.Entry<String, String> entry : tempData.entrySet()) {
                ((ConcurrentHashMap) this.data).remove(entry.getKey(), entry.getValue());
            }
        }
    }

	/**
	 * Kind 0: the gate starts false and the map is made on demand by put2.
	 */
	public MonitorState(ScanState parent)
	{
		this.type = 0;
		this.state = new AtomicBoolean(false);
		this.data = null;
		this.source = parent;
	}

	@Override
	public String toString()
	{
		// Kind 2 prints "start : end", for example "100 : 250"; the other kinds use Object's form.
		switch (this.type) {
			case 2:
				return (Long) this.source + " : " + (Long) this.state;
			default:
				return super.toString();
		}
	}

	/**
	 * Kind 2: the owner goes into data, start into source and end into state.
	 */
	public MonitorState(RangeOwner owner, Long start, Long end)
	{
		this.type = 2;
		this.data = owner;
		this.source = start;
		this.state = end;
	}

	/**
	 * Kind 1: starts with an empty rule map and an empty report history.
	 */
	public MonitorState(BigBitmapChecker checker)
	{
		this.type = 1;
		this.state = new HashMap<>();
		this.data = new LinkedList<>();
		this.source = checker;
	}

}
