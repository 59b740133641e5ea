/*
 * Static helpers for crash and ANR reporting. They parse thread-dump trace files into callbacks
 * and turn a CrashDetailBean into the JSON attributes, stack body and upload records that get
 * sent. They also keep timestamp marker files under bugly-backtrace in the app's files directory
 * and resolve one shared application Context. The static appContext is filled by
 * setApplicationContext, or lazily by getApplicationContext, and reused after that.
 * attachUserData, reached from fillProcessContext, stores the user_custom and extend_info values
 * on the bean, so it has to run before buildAttributes for buildUserCustom and mergeExtendInfo to
 * see them. uploadCrashReport puts buildAttributes and buildAttributedStack into one event and
 * queues it with the crash's log attachments.
 */
package app.monitor2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Debug;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import app.appinfo.ConfigHub;
import app.appinfo.MonitorHub;
import app.appinfo.PluginInfo;
import app.concurrent.LockObject;
import app.jalmeria.BuglyUtils;
import app.crypto.KeyRegistry;
import app.crypto.KeyTemplate;
import app.db.EventDispatcher;
import app.device.DeviceInfo;
import app.events.EventConfig;
import app.events.EventRecord;
import app.ui.dialogs.ReportData;
import app.imagecache.TypedHolder;
import app.input.PointerTarget;
import app.logging.LogLevel;
import app.logging.RMonitorLogger;
import app.metrics.MetricKeys;
import app.metrics.ValueCollector;
import app.monitor.RecordReporter;
import app.records.RecordBatch;
import app.meta.ExitReportParams;
import app.upload.EventPayload;
import com.bumptech.glide.SharedFunctions;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;
import com.tencent.bugly.crashreport.crash.CrashDetailBean;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.X509TrustManager;

import kotlin.Lazy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BuglyCrashUtils {

    public static File cacheFile;
    public static HashMap extraMap;
    /**
     * Shared application Context. setApplicationContext writes it, and getApplicationContext reads
     * it and may fill or upgrade it in place. It can stay null if every lookup fails, and then
     * each later getApplicationContext call retries the lookups.
     */
    public static Context appContext;
    public static X509TrustManager trustManager;
    public static final LockObject lock = new LockObject();
    public static String lastTag = "";
    public static String lastMessage = "";
    public static final Sentinel removedTask = new Sentinel("REMOVED_TASK");
    public static final Sentinel closedEmpty = new Sentinel("CLOSED_EMPTY");


    /**
     * Overwrites the whole file, because the FileWriter is opened without append. It only writes
     * when the path already exists as a regular file, so it never creates a file. Write and close
     * failures are logged and never thrown.
     */
    public static void writeFileSafely(File file, String data) {
        if (file.isFile()) {
            Writer fileWriter = null;
            try {
                fileWriter = new FileWriter(file);
                fileWriter.write(data);
            } catch (Exception e) {
                SharedFunctions.logError("Matrix.Backtrace.WarmUp", e, "");
            } finally {
                if (fileWriter != null) {
                    try {
                        fileWriter.close();
                    } catch (IOException e) {
                        SharedFunctions.logError("Matrix.Backtrace.WarmUp", e, "");
                    }
                }
            }
        }
    }

    public abstract void onPointerMove(float x, float y, PointerTarget target);


    /**
     * Builds an event named QuantileErrorEvent with exactly two params, in the order given, and
     * passes it to the shared EventDispatcher.
     */
    public static void reportQuantileEvent(String eventName, String evt) {
        String[] params = {eventName, evt};
        EventRecord eventMeta = new EventRecord("QuantileErrorEvent");
        eventMeta.setParams(params);
        Lazy lazyInstance = EventConfig.lazyInstance;
        EventDispatcher.getInstance().dispatch(eventMeta);
    }

    /**
     * Reads a thread-dump trace file made of sections. Each section is a "----- pid N at D T
     * -----" header, then a "Cmd line: name" line, then thread blocks, then a "----- end N -----"
     * tail. The reporter is driven in a fixed order: flush once, then per section checkRange(pid,
     * time, process), reportEvent per thread, and shouldReport(pid of the tail). Any false return
     * stops all parsing. A null name or missing file returns before flush is called.
     */
    public static void parseTraceFile(String fileName, Reporter reporter) {
        if (fileName == null) {
            return;
        }

        File file = new File(fileName);
        if (!file.exists()) {
            return;
        }
        file.lastModified();
        file.length();
        // flush runs before the file is opened, so it happens even when opening or parsing fails
        // right after.
        reporter.flush();
        BufferedReader br = null;
        // a failed close is logged at WARN level after a missing process name or a read error
        boolean warnOnClose = false;
        try {
            br = new BufferedReader(new FileReader(file));
            // Splitting a matching header on whitespace gives [-----, pid, 1234, at, date, time,
            // -----]. That is why index 2 is read as the pid and indexes 4 and 5 are joined for
            // the date parse below.
            Pattern headerPattern = Pattern.compile("-{5}\\spid\\s\\d+\\sat\\s\\d+-\\d+-\\d+\\s\\d{2}:\\d{2}:\\d{2}\\s-{5}");
            Pattern tailPattern = Pattern.compile("-{5}\\send\\s\\d+\\s-{5}");
            Pattern prPattern = Pattern.compile("Cmd\\sline:\\s(\\S+)");
            // Thread header lines look like "\"name\" daemon prio=5 tid=12 State". The daemon word
            // is optional, and the whole line must match because readUntilMatch uses matches(),
            // not find().
            Pattern pattern = Pattern.compile("\".+\"\\s(daemon\\s){0,1}prio=\\d+\\stid=\\d+\\s.*");
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

            while (true) {
                // Every line before the next header is consumed and dropped. A null result means
                // the file ended, and that is the normal way out of the loop.
                Object[] header = readUntilMatch(br, headerPattern);
                if (header == null) {
                    break;
                }
                // The Cmd line is searched only after the header. Reaching end of file first
                // counts as a malformed file and flips close-failure logging to WARN.
                Object[] cli = readUntilMatch(br, prPattern);
                if (cli == null) {
                    BuglyUtils.logWarn("Failed to find process name.");
                    warnOnClose = true;
                    break;
                }
                String[] headerArgs = header[1].toString().split("\\s");
                long pid = Long.parseLong(headerArgs[2]);
                String dateString = headerArgs[4] + " " + headerArgs[5];
                // SimpleDateFormat with Locale.US parses the digits regardless of the device
                // locale. A ParseException lands in the catch below and ends parsing.
                long timestamp = format.parse(dateString).getTime();
                Matcher prMatcher = prPattern.matcher(cli[1].toString());
                prMatcher.find();
                prMatcher.group(1);
                if (!reporter.checkRange(pid, timestamp, prMatcher.group(1))) {
                    break;
                }

                Object[] match;
                while (true) {
                    // Looks for either a thread header or the section tail. match[0] is the
                    // Pattern instance that matched, so the identity check against pattern tells a
                    // thread line from the tail.
                    match = readUntilMatch(br, pattern, tailPattern);
                    if (match == null || match[0] != pattern) {
                        break;
                    }

                    String threadLine = match[1].toString();
                    // The greedy ".+" runs from the first quote to the last quote on the line. For
                    // "\"main\" prio=5 tid=1" it yields "\"main\"", and the substring below strips
                    // the quotes to give main.
                    Matcher nameMatcher = Pattern.compile("\".+\"").matcher(threadLine);
                    nameMatcher.find();
                    String threadName = nameMatcher.group();
                    String threadName2 = threadName.substring(1, threadName.length() - 1);
                    threadLine.contains("NATIVE");

                    Matcher tidMatcher = Pattern.compile("tid=\\d+").matcher(threadLine);
                    tidMatcher.find();
                    String tidText = tidMatcher.group();
                    // For "tid=12" the text after '=' is parsed, giving 12.
                    int tid = Integer.parseInt(tidText.substring(tidText.indexOf("=") + 1));
                    StringBuffer stack = new StringBuffer();
                    String stackHead;
                    int i = 0;
                    // The first three lines after a thread header become stackHead, even if one of
                    // them is blank. If the file ends before three lines, stackHead is null.
                    // readBlock then takes the remaining lines up to the next blank line, so a
                    // 10-line block gives 3 lines to stackHead and 7 to the block.
                    while (true) {
                        if (i >= 3) {
                            stackHead = stack.toString();
                            break;
                        }
                        String line = br.readLine();
                        if (line == null) {
                            stackHead = null;
                            break;
                        }
                        stack.append(line.concat("\n"));
                        i++;
                    }
                    reporter.reportEvent(threadName2, tid, stackHead, readBlock(br));
                }
                // A null match means end of file inside a section. continue goes back to the
                // header search, which returns null at once and ends the loop.
                if (match == null) {
                    continue;
                }
                // For the tail "----- end 1234 -----" index 2 after splitting on whitespace is
                // 1234. That pid is what shouldReport receives.
                if (!reporter.shouldReport(Long.parseLong(match[1].toString().split("\\s")[2]))) {
                    break;
                }
            }

        } catch (Exception e) {
            if (!BuglyUtils.logWarnThrowable(e)) {
                e.printStackTrace();
            }
            Object[] arrayOfObject = {e.getClass().getName(), "" + e.getMessage()};
            BuglyUtils.logWithLevel(LogLevel.WARN, "trace open fail:%s : %s", arrayOfObject);
            warnOnClose = true;
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    // The level of the close-failure log depends on whether parsing already hit a
                    // problem. If the logger reports it did not log, the stack trace is printed
                    // instead.
                    boolean logged = warnOnClose
                            ? BuglyUtils.logThrowableAtLevel(LogLevel.WARN, e)
                            : BuglyUtils.logWarnThrowable(e);
                    if (!logged) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Same flow as reportQuantileEvent, but the caller picks the event name and any number of
     * params.
     */
    public static void postEvent(String eventName, String... args) {
        EventRecord record = new EventRecord(eventName);
        record.setParams(args);
        Lazy lazyInstance = EventConfig.lazyInstance;
        EventDispatcher.getInstance().dispatch(record);
    }

    /**
     * First pass, for every bean: increment B and store success in n, logging the values before
     * and after. Second pass: persist each bean through CrashDetailHelper.updateRecord, so storage
     * is written only after all in-memory updates are done. A null or empty list skips both
     * passes, but a failed upload still logs at INFO.
     */
    public static void updateUploadState(List<CrashDetailBean> crashInfo, boolean success) {
        Integer uploadCount;
        Boolean reUpload;
        if (crashInfo != null && crashInfo.size() > 0) {
            BuglyUtils.logDebug("up finish update state %b", success);
            for (CrashDetailBean crash : crashInfo) {
                Object[] preArgs = new Object[4];
                preArgs[0] = crash.k;
                preArgs[1] = crash.B;
                preArgs[2] = crash.n;
                preArgs[3] = crash.z;
                BuglyUtils.logWithLevel(LogLevel.DEBUG, "pre uid:%s uc:%d re:%b me:%b", preArgs);
                uploadCount = ++crash.B;
                crash.n = success;
                reUpload = crash.n;
                Boolean me = crash.z;
                Object[] args = new Object[4];
                args[0] = crash.k;
                args[1] = uploadCount;
                args[2] = reUpload;
                args[3] = me;
                BuglyUtils.logWithLevel(LogLevel.DEBUG, "set uid:%s uc:%d re:%b me:%b", args);
            }

            for (CrashDetailBean crash2 : crashInfo) {
                CrashMonitor.getInstance().dataManager.getClass();
                CrashDetailHelper.updateRecord(crash2);
            }

            Object[] args = new Object[1];
            args[0] = crashInfo.size();
            BuglyUtils.logWithLevel(LogLevel.DEBUG, "update state size %d", args);
        }
        if (!success) {
            BuglyUtils.logWithLevel(LogLevel.INFO, "[crash] upload fail.", new Object[0]);
        }
    }

    /**
     * Each bean's f is looked up in CrashDetailHelper.typeKeyMap. Beans with no mapping, or an
     * empty one, are left out. The rest go to uploadAll in a single call, which still happens when
     * every bean was filtered out and the list is empty. A null or empty input sends nothing.
     */
    public static void sendCrashReports(List<CrashDetailBean> crashes, boolean isSyn, long currentTimeMillis, String f_F, String eventRowString) {
        if (crashes != null && !crashes.isEmpty()) {
            ArrayList items = new ArrayList<>();
            for (CrashDetailBean crash : crashes) {
                String crash_type = (String) CrashDetailHelper.typeKeyMap.get(crash.f);
                if (!TextUtils.isEmpty(crash_type)) {
                    items.add(new CrashUploadItem(crash.k, crash_type, crash.H, isSyn, currentTimeMillis, f_F, eventRowString));
                }
            }
            UploadManager.instance.uploadAll(items);
        }
    }

    /**
     * Merges the keys of the bean's "extend_info" JSON into attrJson's "biz_extend_info". Keys
     * already there win. For example, existing {a:1} plus extend {a:2, b:3} keeps a as 1 and adds
     * b. Malformed extend_info is ignored, and the object is still written back, so
     * biz_extend_info always ends up present unless put itself fails.
     */
    public static void mergeExtendInfo(JSONObject attrJson, CrashDetailBean crash) {
        try {
            JSONObject biz_json = attrJson.optJSONObject("biz_extend_info");
            if (biz_json == null) {
                biz_json = new JSONObject();
            }

            String extend_info = crash.g("extend_info");
            if (!TextUtils.isEmpty(extend_info)) {
                try {
                    JSONObject extend_json = new JSONObject(extend_info);
                    Iterator<String> keys = extend_json.keys();

                    while (keys.hasNext()) {
                        String key = keys.next();
                        if (!biz_json.has(key)) {
                            biz_json.put(key, extend_json.getString(key));
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
            attrJson.put("biz_extend_info", biz_json);
        } catch (Throwable ignored) {
        }
    }


    /**
     * Turns the bean's pipe-separated value into a JSON array under key2. For example, "x||y"
     * becomes ["x","","y"], while "x||" becomes ["x"] because String.split drops trailing empty
     * strings. A missing or empty value leaves key2 absent rather than writing an empty array.
     */
    public static void putSplitArray(CrashDetailBean crash, JSONObject obj, String key, String key2) throws JSONException {
        String value = crash.g(key);
        JSONArray arr = null;
        if (!TextUtils.isEmpty(value)) {
            arr = new JSONArray();
            try {
                for (String str : value.split("\\|")) {
                    arr.put(str);
                }
            } catch (Throwable e) {
                BuglyUtils.logErrorThrowable(e);
            }
        }
        if (arr != null) {
            obj.put(key2, arr);
        }
    }

    public static boolean isMainThread(Looper looper) {
        // A null looper counts as not the main thread.
        return looper != null && Thread.currentThread() == looper.getThread();
    }

    /**
     * Estimates written size as two bytes per char. For example, limit 100, current length 60 and
     * a 30-char string give 60+60 = 120, which is over the limit, so only (100-60)/2 = 20 chars
     * are written. It returns false without writing when the file is already at or over the limit,
     * and on any error.
     */
    public static boolean writeFileLimited(File file, String str, long limitedSize, boolean isAppend) {
        try {
            // When isAppend is false, FileWriter truncates the file as it opens. The length read
            // on the next line is then 0, and the limit applies to this string alone.
            BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, isAppend));
            long length = file.length();
            char[] charArray = str.toCharArray();
            int strLength = str.length();
            boolean written;
            if (length < limitedSize) {
                long newLength = strLength * 2 + length;
                try {
                    if (newLength <= limitedSize) {
                        bufferedWriter.write(charArray, 0, strLength);
                    } else {
                        bufferedWriter.write(charArray, 0, (int) ((limitedSize - length) / 2L));
                    }
                    bufferedWriter.flush();
                    written = true;
                } catch (IOException e) {
                    BuglyUtils.logWarnThrowable(e);
                    written = false;
                }
            } else {
                written = false;
            }
            // Close also runs after a failed write. A close failure is caught below and turns the
            // result into false even if the write succeeded.
            bufferedWriter.close();
            return written;
        } catch (Throwable e) {
            BuglyUtils.logWarnThrowable(e);
            return false;
        }
    }

    public static boolean equalsSafe(String a, Object b) {
        // Two nulls are equal, a null a against a non-null b is not, and otherwise String.equals
        // decides.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * A null or empty str returns false, even if keys contains an empty string. Otherwise it
     * compares each key by value until the first hit.
     */
    public static boolean containsString(String str, String[] keys) {
        if (str != null) {
            if (!str.isEmpty()) {
                for (String key : keys) {
                    if (TextUtils.equals(key, str)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * The struct writes itself into a stream whose buffer starts at 128 bytes. Only the bytes up
     * to the buffer's position, the part actually written, are copied out. Any failure is logged
     * and yields null.
     */
    public static byte[] encodeJce(TextSerializable jceStruct) {
        try {
            JceStream jceOutputStream = new JceStream(128);
            jceOutputStream.charset = "utf-8";
            jceStruct.mergeFrom(jceOutputStream);
            byte[] bytes = new byte[jceOutputStream.buffer.position()];
            System.arraycopy(jceOutputStream.buffer.array(), 0, bytes, 0, jceOutputStream.buffer.position());
            return bytes;
        } catch (Throwable e) {
            if (!BuglyUtils.logErrorThrowable(e)) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Wraps one UploadRecord in a request packet with fixed header values and UTF-8 charset, then
     * encodes it. Any failure gives null, so callers must handle a null byte array.
     */
    public static byte[] encodeRqdPacket(UploadRecord data) {

        try {
            RequestPacket jceStruct = new RequestPacket();
            jceStruct.details = new HashMap<>();
            RequestHeader header = jceStruct.header;

            header.type = 3;
            jceStruct.charset = "utf-8";
            header.version = 1;
            header.servantName = "RqdServer";
            header.funcName = "sync";
            jceStruct.putDetail(data);
            return jceStruct.encodePacket();
        } catch (Throwable e) {
            if (!BuglyUtils.logErrorThrowable(e)) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Consumes lines until one fully matches one of the patterns, tried in the given order so the
     * first listed wins. It returns {matchedPattern, line}, where the Pattern is the same instance
     * passed in, or null at end of stream. Non-matching lines are lost to the caller.
     */
    public static Object[] readUntilMatch(BufferedReader reader, Pattern... patterns) throws IOException {
        while (true) {
            String line = reader.readLine();
            if (line == null) {
                return null;
            }
            for (Pattern pattern : patterns) {
                if (pattern.matcher(line).matches()) {
                    return new Object[]{pattern, line};
                }
            }
        }
    }

    public static String formatLabel(int value, String label) {
        return androidx.activity.a_2.i(label, value);
    }

    public static SharedPreferences getSharedPrefs() {
        // Goes through getApplicationContext, so it can trigger the reflective context lookup when
        // no context was set.
        return SpProvider.getInstance().getPrefs(getApplicationContext());
    }

    public static File getDiskUsageTimestampFile(Context context) {
        // Creates the parent directory, not the file. touchDiskUsageTimestamp and isDiskUsageDue
        // create it when needed.
        File diskUsageTimestampFile = new File(context.getFilesDir().getAbsolutePath() + "/bugly-backtrace/disk-usage.timestamp");
        diskUsageTimestampFile.getParentFile().mkdirs();
        return diskUsageTimestampFile;
    }

    public static String connectionTypeName(int type) {
        // 1 gives wifi, 2 mobile, 3 disconnect, and any other value gives unknown.
        return type != 1 ? type != 2 ? type != 3 ? "unknown" : "disconnect" : "mobile" : "wifi";
    }

    /**
     * A bean from the current launch gets the current stage and a fresh collector straight away. A
     * bean from an earlier launch has its saved per-launch key/value rows reloaded from the
     * t_p_ctx table into a ValueCollector first. Either way the result goes to attachUserData,
     * which writes user_custom and extend_info onto the bean. A null bean or an empty launch id
     * (field l) does nothing.
     */
    public static void fillProcessContext(CrashDetailBean crash) {
        if (crash == null || TextUtils.isEmpty(crash.l)) {
            return;
        }
        String launchId = crash.l;
        if (TextUtils.equals(launchId, LaunchIds.currentLaunchId)) {
            String stage = StageResolver.getStage();
            if (!TextUtils.isEmpty(stage)) {
                crash.l("stage", stage);
            }
            attachUserData(crash, CollectorFactory.create());
            return;
        }

        // A new OrderCardContent is installed as the scan config only when none exists. In that
        // case a pending enabled session is flushed once and disabled. An existing config is kept
        // and used as the timer below.
        OrderCardContent bean = new OrderCardContent();
        ScanState instance = ScanHolder.instance;

        if (instance.config == null) {
            instance.config = bean;
            MonitorState monitorState = instance.session;
            if (monitorState != null && instance.enabled) {
                monitorState.flush();
                instance.enabled = false;
            }
        }

        ValueCollector entries = null;
        OrderCardContent timer;
        TypedHolder loadAttachment;
        if (!TextUtils.isEmpty(launchId) && (timer = instance.config) != null) {
            ContextDatabase database;
            HashMap values;
            if (!TextUtils.isEmpty(launchId) && (database = ContextDatabase.getInstance()) != null) {
                // The start time is set only when timing is enabled. mark("load") after the query
                // runs either way.
                if (AreaViewModel.timingEnabled) {
                    timer.startTime = SystemClock.elapsedRealtime();
                }
                values = new HashMap<>();
                Cursor cursor = null;
                try {
                    // Rows are fetched newest first by _tm, and all rows go into one map keyed by
                    // _key. A key stored several times ends up with a single value, and a null
                    // _value becomes "". Rows with an empty key are skipped.
                    cursor = database.query(false, "t_p_ctx",
                            new String[]{"_process_launch_id", "_key", "_value", "_tm"},
                            "_process_launch_id = ? ", new String[]{launchId}, null, "_tm desc", null);
                    if (cursor != null) {
                        while (cursor.moveToNext()) {
                            String key = cursor.getString(cursor.getColumnIndex("_key"));
                            String value = cursor.getString(cursor.getColumnIndex("_value"));
                            if (!TextUtils.isEmpty(key)) {
                                if (value == null) {
                                    value = "";
                                }
                                values.put(key, value);
                            }
                        }
                    }
                } catch (Throwable e) {
                    // A query or read failure keeps whatever rows were already collected and goes
                    // on. It is only logged at debug.
                    BuglyUtils.logDebug("ProcessContext, load count:%s", 0);
                }
                if (cursor != null) {
                    try {
                        cursor.close();
                    } catch (Throwable ignored) {
                    }
                }
                timer.mark("load");
            } else {
                values = null;
            }
            loadAttachment = new TypedHolder(values);
        } else {
            loadAttachment = null;
        }

        if (loadAttachment != null) {
            ConcurrentHashMap storedValues = (ConcurrentHashMap) loadAttachment.values;
            Set keys;
            if (storedValues == null) {
                keys = null;
            } else {
                keys = ((AbstractMap) storedValues).keySet();
            }
            // The collector is created only when at least one key was loaded. Otherwise entries
            // stays null and the final attachUserData call does nothing.
            if (keys != null && !keys.isEmpty()) {
                entries = new ValueCollector();
                // Each key takes the first matching branch, checked in this order: numeric keys,
                // string keys, list keys, user keys, then the user_data_ prefix. Keys matching
                // none of them are dropped.
                for (String key : (Set<String>) keys) {
                    String[] numericKeys = MetricKeys.numericKeys;
                    if (containsString(key, numericKeys)) {
                        String lookup = loadAttachment.lookup(key);
                        double parseDouble;
                        // An empty or unparsable value becomes 0.0. For example, "12.5" stores
                        // 12.5 and "abc" stores 0.0. The number is also mirrored as text into the
                        // monitor state, when one exists, before commit.
                        if (!TextUtils.isEmpty(lookup)) {
                            try {
                                parseDouble = Double.parseDouble(lookup);
                            } catch (Throwable e) {
                                parseDouble = 0.0;
                            }
                        } else {
                            parseDouble = 0.0;
                        }
                        boolean putNumber;
                        if (containsString(key, numericKeys)) {
                            entries.numbers.put(key, parseDouble);
                            putNumber = true;
                        } else {
                            putNumber = false;
                        }
                        if (putNumber) {
                            MonitorState monitorState2 = entries.monitorState;
                            if (monitorState2 != null) {
                                monitorState2.put2(key, Double.toString(parseDouble));
                                monitorState2.scheduleFlush();
                            }
                            entries.commit();
                        }
                        continue;
                    }
                    String[] stringKeys = MetricKeys.stringKeys;
                    if (containsString(key, stringKeys)) {
                        String lookup2 = loadAttachment.lookup(key);
                        if (lookup2 == null) {
                            lookup2 = "";
                        }
                        boolean putString;
                        if (containsString(key, stringKeys)) {
                            // String values are cut to their first 1024 chars before being stored
                            // and mirrored.
                            if (lookup2.length() > 1024) {
                                lookup2 = lookup2.substring(0, 1024);
                            }
                            entries.strings.put(key, lookup2);
                            putString = true;
                        } else {
                            putString = false;
                        }
                        if (putString) {
                            MonitorState monitorState3 = entries.monitorState;
                            if (monitorState3 != null) {
                                monitorState3.put2(key, lookup2);
                                monitorState3.scheduleFlush();
                            }
                            entries.commit();
                        }
                        continue;
                    }
                    String[] listKeys = MetricKeys.listKeys;
                    if (containsString(key, listKeys)) {
                        List splitList = loadAttachment.splitList(key);
                        if (splitList != null && !splitList.isEmpty()) {
                            for (String item : (List<String>) splitList) {
                                // Items that are null, empty or longer than 1024 chars are
                                // skipped. The list for a key keeps distinct items only and stops
                                // growing at 30. putList runs only after an item was actually
                                // added.
                                if (item == null || item.isEmpty() || item.length() > 1024) {
                                    continue;
                                }
                                List list;
                                boolean added;
                                if (containsString(key, listKeys)) {
                                    list = entries.listFor(key);
                                    if (!list.contains(item) && list.size() < 30) {
                                        list.add(item);
                                        added = true;
                                    } else {
                                        added = false;
                                    }
                                } else {
                                    list = null;
                                    added = false;
                                }
                                if (added) {
                                    entries.putList(key, list);
                                }
                            }
                        }
                        continue;
                    }
                    if (containsString(key, ValueCollector.userKeys)) {
                        List splitList2 = loadAttachment.splitList(key);
                        if (splitList2 != null && !splitList2.isEmpty()) {
                            for (String item : (List<String>) splitList2) {
                                entries.appendUserValue(key, item);
                            }
                        }
                        continue;
                    }
                    if (key.startsWith("user_data_")) {
                        // "user_data_" has 10 chars, so "user_data_level" is stored in userData as
                        // "level". It is mirrored to the monitor state under the full prefixed
                        // name only when userData.put reports a change.
                        String substring = key.substring(10);

                        String lookup3 = loadAttachment.lookup(key);
                        if (lookup3 == null) {
                            lookup3 = "";
                        }
                        if (entries.userData.put(substring, lookup3)) {
                            String concat = androidx.compose.ui.contentcapture.a_2.j("user_data_", substring);
                            MonitorState monitorState5 = entries.monitorState;
                            if (monitorState5 != null) {
                                monitorState5.put2(concat, lookup3);
                                monitorState5.scheduleFlush();
                            }
                            entries.commit();
                        }
                    }
                }
            }
        }
        // entries may be null here, for example when no rows were found or the timer config is
        // missing. attachUserData then leaves the bean untouched.
        attachUserData(crash, entries);
    }

    public static void logError(String tag, String msg) {
        RMonitorLogger.INSTANCE.error(tag, msg);
    }

    /**
     * Resolution order: the cached context; otherwise ActivityThread.currentApplication through
     * reflection; otherwise AppGlobals.getInitialApplication. Whatever is found, even null, is
     * cached. A cached context that is not an Application is swapped for its application context
     * when that is non-null. The result can still be null.
     */
    public static Context getApplicationContext() {
        Context context = appContext;
        if (context == null) {
            Application application = null;
            Application currentApplication = null;
            try {
                Method declaredMethod = Class.forName("android.app.ActivityThread").getDeclaredMethod("currentApplication");
                declaredMethod.setAccessible(true);
                currentApplication = (Application) declaredMethod.invoke(null);
                RMonitorLogger.INSTANCE.info("CrashReport", "fetch currentApplication: " + currentApplication);
            } catch (Throwable e) {
                RMonitorLogger.INSTANCE.error("CrashReport", concatWithThrowable("fetch currentApplication error ", e));
            }
            appContext = currentApplication;
            if (currentApplication == null) {
                try {
                    Method declaredMethod2 = Class.forName("android.app.AppGlobals").getDeclaredMethod("getInitialApplication");
                    declaredMethod2.setAccessible(true);
                    application = (Application) declaredMethod2.invoke(null);
                    RMonitorLogger.INSTANCE.info("CrashReport", "fetch getInitialApplication: " + application);
                } catch (Throwable e) {
                    RMonitorLogger.INSTANCE.error("CrashReport", concatWithThrowable("fetch getInitialApplication error ", e));
                }
                appContext = application;
            }
        } else if (!(context instanceof Application)) {
            Context applicationContext = context.getApplicationContext();
            appContext = applicationContext == null ? appContext : applicationContext;
        }
        return appContext;
    }

    /**
     * Starts from the bean's "user_custom" JSON, which attachUserData writes, or from an empty
     * object when it is missing or malformed. It then adds arrays a11, a12 and a13 from
     * pipe-separated bean values. If one of them fails, the later ones are skipped but the object
     * is still returned. A null bean gives an empty object.
     */
    public static JSONObject buildUserCustom(CrashDetailBean crash) {
        if (crash == null) {
            return new JSONObject();
        }
        String user_custom = crash.g("user_custom");
        JSONObject user_json = null;
        if (!TextUtils.isEmpty(user_custom)) {
            try {
                user_json = new JSONObject(user_custom);
            } catch (JSONException e) {
                user_json = null;
            }
        }

        if (user_json == null) {
            user_json = new JSONObject();
        }
        try {
            putSplitArray(crash, user_json, "RDelivery", "a11");
            putSplitArray(crash, user_json, "testLabel", "a12");
            putSplitArray(crash, user_json, "caseLabel", "a13");
        } catch (Throwable ignored) {
        }

        BuglyUtils.logDebug("[extra data]assemble custom data {%s}", crash.l);
        return user_json;
    }

    public static JavaHprofPlugin getJavaMemoryCeilingConfig() {
        // Casts whatever plugin is registered under java_memory_ceiling_hprof. There is no
        // fallback, unlike getFdLeakConfig.
        return (JavaHprofPlugin) MonitorHub.instance.getPlugin("java_memory_ceiling_hprof").plugin;
    }

    public static void logInfo(String tag, String msg) {
        RMonitorLogger.INSTANCE.info(tag, msg);
    }

    /**
     * Builds the Body section: "stacks" for every thread, "attributed_stack" for the crashing
     * thread, and "exception_info". R is read as "name(id)", so "main(2)" yields thread_name main
     * and thread_id 2. A failure inside the thread part still stores the partly filled object.
     */
    public static JSONObject buildAttributedStack(CrashDetailBean crash) {
        JSONObject attributedStack = new JSONObject();
        try {
            attributedStack.put("stacks", buildCallStacks(crash));
            JSONObject attachedStack = new JSONObject();
            try {
                attachedStack.put("call_stack", crash.G);
                String thread_name = crash.R;
                if (TextUtils.isEmpty(thread_name)) {
                    thread_name = "";
                } else {
                    String[] parts = thread_name.split("\\(");
                    if (parts != null && parts.length >= 2) {
                        thread_name = parts[0];
                    }
                }
                attachedStack.put("thread_name", thread_name);
                attachedStack.put("thread_id", extractThreadId(crash.R));
            } catch (Throwable e) {
                BuglyUtils.logErrorThrowable(e);
            }
            attributedStack.put("attributed_stack", attachedStack);
            attributedStack.put("exception_info", buildExceptionInfo(crash));
        } catch (Throwable e) {
            BuglyUtils.logErrorThrowable(e);
        }
        return attributedStack;
    }

    /**
     * Finds the SDK_INFO entry and splits its value on runs of brackets, commas and spaces. "[a,
     * 1.0, b, 2.0]" splits to ["", a, 1.0, b, 2.0], because the leading '[' leaves an empty first
     * token, so pairs are read from index 1. That gives {a,1.0} and {b,2.0}. An odd token count
     * throws on the last pair, and the array keeps the pairs already added.
     */
    public static JSONArray buildComponentInfo(CrashDetailBean crash) {
        JSONArray component_array = new JSONArray();
        try {
            Map map = crash.p0;
            if (map != null && map.size() > 0) {
                for (Map.Entry entry : (Set<Map.Entry>) crash.p0.entrySet()) {
                    if (((String) entry.getKey()).equalsIgnoreCase("SDK_INFO")) {
                        String[] sdk_split = ((String) entry.getValue()).split("[\\[\\], ]+");
                        if (sdk_split != null && sdk_split.length > 2) {
                            for (int i = 1; i < sdk_split.length; i += 2) {
                                JSONObject component_object = new JSONObject();
                                component_object.put("product_id", sdk_split[i]);
                                component_object.put("version", sdk_split[i + 1]);
                                component_array.put(component_object);
                            }
                        }
                    }
                }
            }
        } catch (Throwable e) {
            BuglyUtils.logErrorThrowable(e);
        }
        return component_array;
    }


    /**
     * Reads the ART runtime stat art.gc.gc-count. It returns -2000 when collection is disabled or
     * the count is negative, and -1000 when reading or parsing throws, for example when the stat
     * is unavailable and null reaches parseLong.
     */
    public static long getGcCount() {
        try {
            if (AppHelpers.isCollectionEnabled()) {
                long gcCount = Long.parseLong(Debug.getRuntimeStat("art.gc.gc-count"));
                if (gcCount >= 0) {
                    return gcCount;
                }
            }
            return -2000;
        } catch (Throwable e) {
            RMonitorLogger.INSTANCE.logThrowable("Bugly_GcGuard", e);
            return -1000;
        }
    }

    /**
     * A missing or differently typed plugin yields a fresh default FdLeakPlugin. That object is
     * new on every call and is not registered anywhere.
     */
    public static FdLeakPlugin getFdLeakConfig() {
        PluginInfo fdLeakInfo = MonitorHub.instance.getPlugin("fd_leak");
        if (fdLeakInfo != null) {
            MonitorPlugin plugin = fdLeakInfo.plugin;
            if (plugin instanceof FdLeakPlugin) {
                return (FdLeakPlugin) plugin;
            }
        }

        return new FdLeakPlugin();
    }

    /**
     * With prefix "trace_" and suffix ".txt", "trace_12345.txt" gives 12345. It returns -1 for a
     * null name, a name without the prefix or suffix, or non-numeric text in between. The end
     * index is the first occurrence of the suffix.
     */
    public static long parseTimestampFromName(String name, String prefix, String suffix) {
        if (name == null) {
            BuglyUtils.logWarn("File name is null.");
            return -1;
        }
        try {
            if (name.startsWith(prefix) && name.endsWith(suffix)) {
                return Long.parseLong(name.substring(prefix.length(), name.indexOf(suffix)));
            }
        } catch (Throwable e) {
            BuglyUtils.logWarnThrowable(e);
        }
        return -1;
    }

    public static void logWarn(String tag, String msg) {
        RMonitorLogger.INSTANCE.warn(tag, msg);
    }

    public static File getCleanUpTimestampFile(Context context) {
        // Only the parent directory is created here. isCleanUpDue creates the file itself on its
        // first call.
        File cleanupTimestampFile = new File(context.getFilesDir().getAbsolutePath() + "/bugly-backtrace/clean-up.timestamp");
        cleanupTimestampFile.getParentFile().mkdirs();
        return cleanupTimestampFile;
    }

    /**
     * value_map turns CrashDetailHelper's map into a {key, value} array. reserved_map comes from
     * buildReservedMap, and lib_info is always empty. A failure leaves the fields set so far.
     */
    public static JSONObject buildExceptionInfo(CrashDetailBean crash) {
        JSONObject exception_info = new JSONObject();
        try {
            HashMap valueMap = CrashDetailHelper.buildValueMap(crash, AppBuildInfo.getInstance(), false);
            JSONArray value_map_array = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) valueMap.entrySet()) {
                JSONObject value_map_object = new JSONObject();
                value_map_object.put("key", entry.getKey());
                value_map_object.put("value", entry.getValue());
                value_map_array.put(value_map_object);
            }

            exception_info.put("value_map", value_map_array);
            exception_info.put("reserved_map", buildReservedMap());
            exception_info.put("lib_info", "");
        } catch (Throwable e) {
            BuglyUtils.logErrorThrowable(e);
        }
        return exception_info;
    }

    public static String getProcessTypeName(int processType) {
        // 1 gives front_end, 2 gives back_end, and anything else gives unknown.
        if (processType == 1) {
            return "front_end";
        }
        if (processType == 2) {
            return "back_end";
        }
        return "unknown";
    }

    public static ActivityLeakPlugin getActivityLeakConfig() {
        return (ActivityLeakPlugin) MonitorHub.instance.getPlugin("activity_leak").plugin;
    }

    /**
     * Collects lines, each ending with "\n", until end of stream or a whitespace-only line. That
     * blank line is consumed but not included, so the next read starts after it.
     */
    public static String readBlock(BufferedReader br) throws IOException {
        StringBuffer stringBuffer = new StringBuffer();
        while (true) {
            String readLine = br.readLine();
            if (readLine == null || readLine.trim().length() <= 0) {

                return stringBuffer.toString();
            } else {
                stringBuffer.append(readLine.concat("\n"));
            }
        }
    }

    /**
     * Creates the marker if it is missing and sets its modification time to now. isDiskUsageDue
     * measures its interval from that time.
     */
    public static void touchDiskUsageTimestamp(Context context) {
        File diskUsageTimestampFile = getDiskUsageTimestampFile(context);
        try {
            diskUsageTimestampFile.createNewFile();
            diskUsageTimestampFile.setLastModified(System.currentTimeMillis());
        } catch (IOException ex) {
            SharedFunctions.logError("Matrix.Backtrace.WarmUp", ex, "");
        }
    }

    /**
     * Reads in 1024-char chunks and returns the whole text when the file ends while the count is
     * still at or under maxChars. Otherwise it returns null. With maxChars 2000, a 1500-char file
     * is returned after chunks of 1024 and 476. A 3000-char file reaches 2048 after two chunks and
     * gives null. A non-file or a read error also gives null.
     */
    public static String readFileHead(File file, int maxChars) {
        if (!file.isFile()) {
            return null;
        }

        Reader fileReader = null;
        try {
            StringBuilder stringBuilder = new StringBuilder(4096);
            fileReader = new FileReader(file);
            char[] chars = new char[1024];
            int totalSize = 0;

            do {
                int size = fileReader.read(chars);
                if (size <= 0) {
                    return stringBuilder.toString();
                }

                stringBuilder.append(chars, 0, size);
                totalSize += size;
            } while (totalSize <= maxChars);
            return null;
        } catch (Exception e) {
            SharedFunctions.logError("Matrix.Backtrace.WarmUp", e, "");
            return null;
        } finally {
            if (fileReader != null) {
                try {
                    fileReader.close();
                } catch (IOException e2) {
                    SharedFunctions.logError("Matrix.Backtrace.WarmUp", e2, "");
                }
            }
        }
    }

    public static JSONObject buildExceptionJson(CrashDetailBean crash) {
        JSONObject exception_object = new JSONObject();
        try {
            // The type name comes from CrashDetailHelper. The name, message and address come
            // straight from the bean's D, E and F fields.
            exception_object.put("type", CrashDetailHelper.getTypeName(crash));
            exception_object.put("name", crash.D);
            exception_object.put("message", crash.E);
            exception_object.put("addr", crash.F);
        } catch (Throwable e) {
            BuglyUtils.logErrorThrowable(e);
        }
        return exception_object;
    }

    /**
     * Takes the text between the first and second '(' and removes every ')'. "main(2)" gives "2",
     * "a(b(c)" gives "b", a string without '(' comes back unchanged, and null or empty gives "".
     */
    public static String extractThreadId(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        String[] parts = str.split("\\(");
        return parts != null && parts.length >= 2 ? parts[1].replace(")", "") : str;
    }

    public static boolean isFdLeakEnabled() {
        // Enabled only on Oreo or later, and only when bit 0 of the plugin's flags is set. The
        // fallback default plugin from getFdLeakConfig decides when none is registered.
        if (AppHelpers.isOreoOrLater()) {
            return (getFdLeakConfig().flags & 1) != 0;
        }
        return false;
    }

    public static String formatString(String first, String second) {
        return androidx.compose.ui.contentcapture.a_2.j(first, second);
    }

    /**
     * The first call creates the marker and returns false, so cleanup is never due on that call.
     * After that it is due once the marker's modification time is at least 172800000 ms, which is
     * 48 hours, in the past.
     */
    public static boolean isCleanUpDue(Context context) {
        File cleanupTimestampFile = getCleanUpTimestampFile(context);
        if (!cleanupTimestampFile.exists()) {
            try {
                cleanupTimestampFile.createNewFile();
            } catch (IOException ex) {
                SharedFunctions.logError("Matrix.Backtrace.WarmUp", ex, "");
            }
            return false;
        }
        return System.currentTimeMillis() - cleanupTimestampFile.lastModified() >= 172800000L;
    }

    public static String joinStrings(String log, String logTag, String logLevel) {
        return androidx.compose.foundation.OutlinedHelpers.joinThreeViaBuilder(log, logTag, logLevel);
    }

    /**
     * Copies every entry of o0 with a "C03_" prefix, so {k:v} becomes {C03_k:v}. Failures leave
     * the entries copied so far.
     */
    public static HashMap buildCustomKeyMap(CrashDetailBean crash) {
        HashMap custom_key_map = new HashMap<>();
        try {
            Map map = crash.o0;
            if (map != null && map.size() > 0) {
                for (Map.Entry entry : (Set<Map.Entry>) crash.o0.entrySet()) {
                    custom_key_map.put("C03_" + ((String) entry.getKey()), (String) entry.getValue());
                }
            }
        } catch (Throwable e) {
            BuglyUtils.logErrorThrowable(e);
        }
        return custom_key_map;
    }

    public static String concatWithThrowable(String message, Throwable throwable) {
        // Appends the throwable's toString, which is its class name plus message, straight after
        // the message.
        return new StringBuilder(message).append(throwable).toString();
    }

    /**
     * Looks the name up in the registry's template map, read under the KeyRegistry class lock. An
     * unknown name throws GeneralSecurityException instead of returning null.
     */
    public static KeyTemplate getKeyTemplate(String templateName) throws GeneralSecurityException {
        AtomicReference registryRef = KeyRegistry.registryRef;
        Map map_kt;
        synchronized (KeyRegistry.class) {
            map_kt = Collections.unmodifiableMap(KeyRegistry.templates);
        }
        KeyTemplate value = (KeyTemplate) map_kt.get(templateName);
        if (value == null) {
            throw new GeneralSecurityException(androidx.compose.ui.contentcapture.a_2.j("cannot find key template: ", templateName));
        }
        return value;
    }

    public static String appendWithSeparator(StringBuilder stringBuilder, String info, String splitter) {
        return androidx.compose.foundation.OutlinedHelpers.appendPairThenToString(stringBuilder, info, splitter);
    }

    /**
     * The reverse of putSplitArray: ["a","b"] gives "a|b". A null or empty list gives "", and a
     * null element is written as the text null.
     */
    public static String joinPipe(List list) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (String item : (List<String>) list) {
            if (count > 0) {
                sb.append("|");
            }
            sb.append(item);
            count++;
        }
        return sb.toString();
    }

    public static boolean isDiskUsageDue(Context context) {
        File diskUsageTimestampFile = getDiskUsageTimestampFile(context);
        if (!diskUsageTimestampFile.exists()) {
            try {
                diskUsageTimestampFile.createNewFile();
            } catch (IOException ex) {
                SharedFunctions.logError("Matrix.Backtrace.WarmUp", ex, "");
            }
            return false;
        }
        // Due once the marker made by touchDiskUsageTimestamp is at least 259200000 ms, which is
        // 72 hours, old. A missing marker is created and reported as not due.
        return System.currentTimeMillis() - diskUsageTimestampFile.lastModified() >= 259200000L;
    }

    public static String getSavingCacheDir(AlertClient alertClient) {
        // Builds the path only, with a trailing slash. The directory is not created here.
        return alertClient.context.getFilesDir().getAbsolutePath() + "/bugly-backtrace/saving-cache/";
    }

    /**
     * Unlike the other marker getters, this one also creates the file itself when it is missing.
     */
    public static File getUnfinishedFile(Context context) {
        File file = new File(context.getFilesDir().getAbsolutePath() + "/bugly-backtrace/unfinished");
        file.getParentFile().mkdirs();
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException ex) {
                SharedFunctions.logError("Matrix.Backtrace.WarmUp", ex, "");
            }
        }

        return file;
    }

    /**
     * Returns lowercase hex, two digits per digest byte, 32 chars in all. The & 0xf mask drops
     * sign bits, so byte -1 gives "f" then "f". null input or a failure gives null.
     */
    public static String md5Hex(byte[] data) {
        if (data == null) {
            return null;
        }
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(data);
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : instance.digest()) {
                stringBuilder.append(Integer.toHexString(b >> 4 & 0xf));
                stringBuilder.append(Integer.toHexString(b & 0xf));
            }
            return stringBuilder.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * One JSON object per entry of P. Keys are read as "name(id)", as in buildAttributedStack, and
     * the value is stored as call_stack.
     */
    public static JSONArray buildCallStacks(CrashDetailBean crash) {
        JSONArray call_stacks = new JSONArray();
        try {
            Map map = crash.P;
            if (map != null) {
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    JSONObject call_stack = new JSONObject();
                    call_stack.put("call_stack", entry.getValue());
                    String threadName = (String) entry.getKey();
                    if (TextUtils.isEmpty(threadName)) {
                        threadName = "";
                    } else {
                        String[] parts = threadName.split("\\(");
                        if (parts != null && parts.length >= 2) {
                            threadName = parts[0];
                        }
                    }

                    call_stack.put("thread_name", threadName);
                    call_stack.put("thread_id", extractThreadId((String) entry.getKey()));
                    call_stacks.put(call_stack);
                }
            }
        } catch (Throwable e) {
            BuglyUtils.logErrorThrowable(e);
        }
        return call_stacks;
    }

    /**
     * Turns a name-to-count map into NameCountPair objects sorted with SortComparator(1). A null
     * map gives an empty list.
     */
    public static ArrayList sortedEntries(HashMap counters) {
        ArrayList threadCounterList = new ArrayList<>();
        if (counters != null) {
            for (String thread_name : (Set<String>) counters.keySet()) {
                threadCounterList.add(new NameCountPair(thread_name, ((Integer) counters.get(thread_name)).intValue()));
            }
            Collections.sort(threadCounterList, new SortComparator(1));
        }
        return threadCounterList;
    }

    public static final boolean isCompatible(Context context) {
        return DeviceInfo.checkCompatible(context);
    }

    /**
     * Fixed entries come first, then custom keys with non-empty values, which replace any fixed
     * entry of the same name. Custom keys are copied under customLock so the loop below runs on a
     * private copy. The array order follows HashMap iteration, not insertion.
     */
    public static JSONArray buildReservedMap() throws JSONException {
        JSONArray reserved_map_array = new JSONArray();
        AppBuildInfo app_build_info = AppBuildInfo.getInstance();

        HashMap reserved_map = new HashMap<>();
        reserved_map.put("A26", "" + app_build_info.getRom());
        reserved_map.put("A62", "");
        BuglyUtils.logInfo("Detect if the device hook is unavailable");
        reserved_map.put("A63", "false");
        reserved_map.put("F11", "" + app_build_info.deviceCode);
        reserved_map.put("F12", "false");
        reserved_map.put("D3", "" + app_build_info.appName);

        ArrayList listeners = AreaViewModel.listeners;
        if (listeners != null) {
            for (NativeCrashSetup listener : (ArrayList<NativeCrashSetup>) listeners) {
                listener.getClass();
            }
        }

        HashMap customMap;
        synchronized (app_build_info.customLock) {
            if (app_build_info.customKeys.size() <= 0) {
                customMap = null;
            } else {
                customMap = new HashMap<>(app_build_info.customKeys);
            }
        }

        if (customMap != null) {
            for (Map.Entry entry : (Set<Map.Entry>) customMap.entrySet()) {
                if (!TextUtils.isEmpty((CharSequence) entry.getValue())) {
                    reserved_map.put((String) entry.getKey(), (String) entry.getValue());
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) reserved_map.entrySet()) {
            JSONObject entry_json = new JSONObject();
            entry_json.put("key", entry.getKey());
            entry_json.put("value", entry.getValue());
            reserved_map_array.put(entry_json);
        }

        return reserved_map_array;
    }

    public static File getWarmedUpFile(Context context) {
        File warmedUpFile = new File(context.getFilesDir().getAbsolutePath() + "/bugly-backtrace/warmed-up");
        warmedUpFile.getParentFile().mkdirs();
        return warmedUpFile;
    }

    public static JSONObject buildAttributes(CrashDetailBean crash) {
        // Starts from the base attributes and adds exp_info, memory, storage and sd figures from
        // the bean. It also adds C03_-prefixed custom keys as biz_extend_info, to which
        // mergeExtendInfo later adds extend_info keys without replacing existing ones. A failure
        // partway returns what was built so far.
        JSONObject attributes = BuglyUtils.createEmptyAttributes();
        try {
            JSONObject memory = new JSONObject();
            JSONObject storage = new JSONObject();
            JSONObject sd = new JSONObject();
            memory.put("system_free", crash.S);
            memory.put("system_total", crash.V);
            memory.put("java_heap", crash.a0);
            memory.put("java_heap_max", crash.b0);
            memory.put("java_heap_alloc", crash.c0);
            memory.put("pss", crash.Y);
            memory.put("vss", crash.Z);
            storage.put("total", crash.W);
            storage.put("free", crash.T);
            sd.put("total", crash.X);
            sd.put("free", crash.U);
            attributes.put("exp_info", buildExceptionJson(crash));
            attributes.put("app_info", "");
            attributes.put("biz_extend_info", new JSONObject(buildCustomKeyMap(crash)));
            JSONObject rdelivery = new JSONObject();
            try {
                rdelivery.put("version", crash.t0);
                rdelivery.put("switch", crash.u0);
                rdelivery.put("sdk_version", ConfigReader.getString("G10", ""));
            } catch (Throwable e) {
                BuglyUtils.logErrorThrowable(e);
            }
            attributes.put("toolyrx", rdelivery);
            attributes.put("component_info", buildComponentInfo(crash));
            attributes.put("process_name", crash.Q);
            attributes.put("app_channel", crash.u);
            attributes.put("memory", memory);
            attributes.put("storage", storage);
            attributes.put("sd", sd);
            // i0 is divided by 1000 before upload, the same scale event_time gets from H in
            // uploadCrashReport.
            attributes.put("app_start_time", crash.i0 / 1000L);
            attributes.put("is_root", AppBuildInfo.getInstance().isRoot());
            AppBuildInfo.getInstance();
            attributes.put("is_development", false);
            attributes.put("is_first_install", crash.o);
            attributes.put("app_in_foreground", crash.j0);
            AppBuildInfo.getInstance();
            attributes.put("custom_upload_anything", false);
            attributes.put("operation_log", crash.w);
            try {
                // gc_info is added only when f is 3, the same value uploadCrashReport sends as
                // anr, and x0 holds text. Malformed x0 is logged and skipped.
                if (!TextUtils.isEmpty(crash.x0) && crash.f == 3) {
                    attributes.put("gc_info", new JSONObject(crash.x0));
                }
            } catch (Throwable e) {
                BuglyUtils.logErrorThrowable(e);
            }
            try {
                String stage = crash.g("stage");
                attributes.put("stage", stage != null ? stage : "");
                attributes.put("user_custom", buildUserCustom(crash));
                mergeExtendInfo(attributes, crash);
            } catch (Throwable ignored) {
            }
            BuglyUtils.logDebug("[extra data]append extra data to attribute {%s}", crash.l);
        } catch (Throwable e) {
            BuglyUtils.logErrorThrowable(e);
        }
        return attributes;
    }


    public static final String getDeviceInfoString() {
        return DeviceInfo.getSummary();
    }

    /**
     * Returns null when build info or strategy is missing, or when anything throws. The scalar
     * fields are copied while holding the appBuildInfo lock, so they come from one consistent
     * state. The inner synchronized on the same object is re-entrant and does not block.
     * processName and processLabel both receive the network type string, and duration receives the
     * current time.
     */
    public static UploadRecord buildRequestPackage(Context context, int netType, byte[] extraData) {

        AppBuildInfo appBuildInfo = AppBuildInfo.getInstance();
        StrategyBean strategyBean = HastenMealRefresh.getInstance().getStrategy();
        if (appBuildInfo == null || strategyBean == null) {
            BuglyUtils.logError("Can not create request pkg for parameters is invalid.");
            return null;
        }

        try {
            UploadRecord requestRecord = new UploadRecord();
            synchronized (appBuildInfo) {//同步
                requestRecord.reportType = appBuildInfo.reportType;
                requestRecord.version = appBuildInfo.getVersion();
                requestRecord.imei = appBuildInfo.imei;
                requestRecord.model = appBuildInfo.model;
                requestRecord.osVersion = appBuildInfo.osVersion;
                requestRecord.ip = appBuildInfo.ip;
                requestRecord.netType = netType;
                requestRecord.extraData = extraData;
                requestRecord.appName = appBuildInfo.getAppName();
                requestRecord.packageName = appBuildInfo.packageName;
                requestRecord.extras = new HashMap<>();
                requestRecord.stackTrace = appBuildInfo.getStackTraceInfo();
                requestRecord.crashTime = strategyBean.s;
                requestRecord.buildId = appBuildInfo.getBuildId();
                requestRecord.processName = NetworkUtil.getNetworkType(context);
                requestRecord.duration = System.currentTimeMillis();

                String appId;
                synchronized (appBuildInfo) {
                    appId = appBuildInfo.appId;
                }

                requestRecord.appIdSnapshot = appId;
                requestRecord.processLabel = requestRecord.processName;
                requestRecord.threadName = "com.tencent.bugly";
                requestRecord.extras.put("A26", "" + appBuildInfo.getRom());
                requestRecord.extras.put("A62", "");

                Map map = requestRecord.extras;
                BuglyUtils.logInfo("Detect if the device hook is unavailable");
                map.put("A63", "false");
                requestRecord.extras.put("F11", "" + appBuildInfo.deviceCode);
                requestRecord.extras.put("F12", "false");
                requestRecord.extras.put("D3", "" + appBuildInfo.appName);

                ArrayList listeners = AreaViewModel.listeners;
                if (listeners != null) {
                    for (NativeCrashSetup listener : (ArrayList<NativeCrashSetup>) listeners) {
                        listener.getClass();
                    }
                }

                requestRecord.extras.put("G15", DeviceIds.getInstance().getGuid());
                requestRecord.extras.put("D4", DeviceIds.getInstance().oaid);
                requestRecord.extras.put("G10", ConfigReader.getString("G10", ""));
            }

            // Custom keys are copied under customLock and merged after that lock is released.
            // Non-empty values replace the fixed extras of the same name, such as A26 or D3.
            HashMap customExtras;
            synchronized (appBuildInfo.customLock) {
                if (appBuildInfo.customKeys.size() <= 0) {
                    customExtras = null;
                } else {
                    customExtras = new HashMap<>(appBuildInfo.customKeys);
                }
            }

            if (customExtras != null) {
                for (Map.Entry entry : (Set<Map.Entry>) customExtras.entrySet()) {
                    if (!TextUtils.isEmpty((CharSequence) entry.getValue())) {
                        requestRecord.extras.put((String) entry.getKey(), (String) entry.getValue());
                    }
                }

            }
            return requestRecord;
        } catch (Throwable e) {
            if (!BuglyUtils.logErrorThrowable(e)) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Runs parseTraceFile with a RecordReporter that fills info. The result counts only when
     * offset and length are positive and a name was found. Otherwise the values are logged and
     * null is returned.
     */
    public static RecordInfo parseFirstDump(final String filename) {
        if (filename == null) {
            BuglyUtils.logError("path:%s", filename);
            return null;
        }
        RecordInfo info = new RecordInfo();
        parseTraceFile(filename, new RecordReporter(info));
        if (info.offset > 0 && info.length > 0 && info.name != null) {
            return info;
        }
        BuglyUtils.logError("first dump error %s", info.offset + " " + info.length + " " + info.name);
        return null;
    }

    /**
     * Deletes files in dir whose names match prefix and suffix and whose embedded timestamp is at
     * or before now minus maxAge. With now 5000 and maxAge 1000, timestamp 3999 is deleted and
     * 4001 is kept. Names without a parsable timestamp give -1 and are never deleted. Files
     * collected before a listing error are still deleted.
     */
    public static void deleteOverdueTraces(final long maxAge, final String dir, final String prefix, final String suffix) {
        final List<File> files = new ArrayList<>();
        long currentTimeMillis = System.currentTimeMillis();
        File file = new File(dir);
        if (file.exists() && file.isDirectory()) {
            try {
                File[] listFiles = file.listFiles(new PrefixSuffixFilter(prefix, suffix));
                if (listFiles != null && listFiles.length != 0) {
                    long latestAllowed = currentTimeMillis - maxAge;
                    for (File file2 : listFiles) {
                        long timestamp = parseTimestampFromName(file2.getName(), prefix, suffix);
                        if (timestamp >= 0 && 0 <= timestamp && timestamp <= latestAllowed) {
                            files.add(file2);
                        }
                    }
                }
            } catch (Throwable e) {
                BuglyUtils.logWarnThrowable(e);
            }
        }
        try {
            int deleted = 0;
            for (File file3 : files) {
                BuglyUtils.logDebug("File %s is to be deleted.", file3.getName());
                if (file3.delete()) {
                    deleted++;
                }
            }
            BuglyUtils.logDebug("Number of overdue trace files that has deleted: " + deleted);
        } catch (Throwable e) {
            BuglyUtils.logWarnThrowable(e);
        }
    }

    /**
     * null is ignored. A non-Application context is replaced by its application context when that
     * is available, so no Activity is held statically.
     */
    public static void setApplicationContext(Context context) {
        if (context != null) {
            if (context instanceof Application) {
                appContext = context;
            } else {
                Context applicationContext = context.getApplicationContext();
                appContext = applicationContext != null ? applicationContext : context;
            }
        }
    }

    /**
     * Builds one upload event and hands it to counter for submission. The protocol comes from f: 0
     * or 1 gives crash, 3 gives anr, anything else gives error. H is sent both as-is and divided
     * by 1000. launch_id is added only for a bean from another launch. Native crashes submit with
     * both flags true and the given id, and others with false, false and 0.
     */
    public static void uploadCrashReport(Context context, SessionCardContent counter, CrashDetailBean bean, long id, boolean isNativeCrash) {
        String appVersion = AppBuildInfo.getInstance().getVersion();
        ReportData report = new ReportData(context, appVersion);

        AppBuildInfo appBuildInfo = AppBuildInfo.getInstance(context);
        JSONObject event = new JSONObject();
        try {
            ExitReportParams params = new ExitReportParams();
            String errorName = bean.C;
            params.errorName = errorName == null ? "" : errorName;
            params.processLaunchId = bean.t;
            params.appVersion = appBuildInfo.getVersion();
            params.eventTime = bean.s;
            params.processName = bean.r;
            params.setStack(bean.q);
            params.threadName = bean.p;
            params.systemClock = MonitorMeta2.userMeta.getSystemClock();
            JSONObject attr_json = buildAttributes(bean);
            JSONObject attrstack_json = buildAttributedStack(bean);
            int crashType = bean.f;
            String protocol;
            if (crashType == 0 || crashType == 1) {
                protocol = "crash";
            } else if (crashType == 3) {
                protocol = "anr";
            } else {
                protocol = "error";
            }
            // Replaces the empty event created above. If anything before this throws, the empty
            // object is what gets uploaded. A failure after it keeps the fields already added.
            event = BuglyUtils.buildEventParams(context, protocol, "basic_info", params);
            event.put("event_time", bean.H / 1000L);
            event.put("event_time_in_ms", bean.H);
            event.put("app_name", appBuildInfo.appName);
            event.put("Attributes", attr_json);
            event.put("Body", attrstack_json);
            event.put("client_identify", bean.k);
            event.put("process_launch_id", bean.l);
            if (!TextUtils.equals(LaunchIds.currentLaunchId, bean.l)) {
                event.put("launch_id", bean.l);
            }
            try {
                event.getJSONObject("Resource").put("network_type", NetworkUtil.getNetworkType(context));
                JSONObject resourse = event.getJSONObject("Resource");
                AppBuildInfo instance;
                synchronized (AppBuildInfo.class) {
                    instance = AppBuildInfo.instance;
                }
                // The CPU type prefers soCpuType, then libCpuType, then the text unknown.
                String cpuType;
                if (!TextUtils.isEmpty(instance.soCpuType)) {
                    BuglyUtils.logDebug("get cpu type from so:%s", instance.soCpuType);
                    cpuType = instance.soCpuType;
                } else {
                    cpuType = instance.libCpuType;
                    if (!TextUtils.isEmpty(cpuType)) {
                        BuglyUtils.logDebug("get cpu type from lib dir:%s", cpuType);
                    } else {
                        cpuType = "unknown";
                    }
                }
                resourse.put("cpu_type", cpuType);
                event.getJSONObject("Resource").put("arch_ver", AppBuildInfo.getInstance().getArch());
                event.getJSONObject("Resource").put("country_code", "");
                event.getJSONObject("Resource").put("rom", AppBuildInfo.getInstance().getRom());
                JSONObject confidenceResource = event.getJSONObject("Resource");
                AppBuildInfo instance2 = AppBuildInfo.getInstance();
                // The value read from prefs is also stored into the instance's emulatorConfidence
                // field while being added. emulator_reason below is handled the same way.
                confidenceResource.put("emulator_confidence", instance2.emulatorConfidence = instance2.prefs.getInt("emulator_confidence", 0));
                JSONObject resourse2 = event.getJSONObject("Resource");
                AppBuildInfo instance3 = AppBuildInfo.getInstance();
                resourse2.put("emulator_reason", instance3.emulatorReason = ConfigReader.getString("emulator_reason", ""));
            } catch (Throwable e) {
                BuglyUtils.logErrorThrowable(e);
            }
        } catch (Throwable e2) {
            BuglyUtils.logErrorThrowable(e2);
        }

        AppBuildInfo instance4;
        synchronized (AppBuildInfo.class) {
            instance4 = AppBuildInfo.instance;
        }
        String appKey = instance4.getAppKey();
        EventPayload report2 = new EventPayload(appKey, 1, "CrashUploadEvent", event);
        RecordBatch attachments = new RecordBatch(0);
        AppBuildInfo.getInstance();
        // Each log record from CrashDetailHelper.getLogs becomes one attachment carrying its
        // payload and tag.
        for (SimpleRecord record : (ArrayList<SimpleRecord>) CrashDetailHelper.getLogs(bean, context, true)) {
            RecordItem attachment = new RecordItem();
            attachment.payload = record.payload;
            attachment.tag = record.tag;
            attachments.items.add(attachment);
        }

        report2.attachments = attachments;
        UploadTask task = new UploadTask(bean, report, report2, isNativeCrash, context);
        if (isNativeCrash) {
            counter.submit(task, true, true, id);
        } else {
            counter.submit(task, false, false, 0L);
        }
    }

    /**
     * With the crash config enabled, the whole collector goes into user_custom and its userData
     * into extend_info. Otherwise only the userCustom map is copied, and only when it is
     * non-empty. Nothing is written for a null bean or collector. When the config is not an
     * OrderViewModel, it counts as disabled.
     */
    public static void attachUserData(CrashDetailBean bean, ValueCollector collector) {
        if (bean != null && collector != null) {
            Config config = ConfigHub.instance.getConfig("crash");
            boolean enabled = config instanceof OrderViewModel ? ((OrderViewModel) config).enabled : false;

            JSONObject jsonUser = null;
            JSONObject jsonExt = null;
            if (enabled) {
                jsonUser = collector.toJsonObject();
                try {
                    jsonExt = collector.userData.toJson();
                } catch (Throwable ignored) {
                }
            } else {
                ConcurrentHashMap userCustom = collector.userCustom;
                try {
                    if (!userCustom.isEmpty()) {
                        jsonUser = new JSONObject();
                    }
                } catch (Throwable ignored) {
                }
                if (jsonUser != null) {
                    try {
                        ValueCollector.copyInto(jsonUser, userCustom);
                    } catch (Throwable ignored) {
                    }
                }
            }
            if (jsonUser != null) {
                bean.l("user_custom", jsonUser.toString());
            }
            if (jsonExt != null) {
                bean.l("extend_info", jsonExt.toString());
            }
        }
    }


    /**
     * Only IOException from close is caught and logged with its message. null is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                logError("RMonitor_FdLeak_IOUtil", "close silently failed: " + e.getMessage());
            }
        }
    }

    /**
     * Walks depth first and passes each non-directory to op, never a directory. Cancellation is
     * checked after every file and after every child of a directory, and throwIfCanceled throws to
     * end the walk. A directory whose listing returns null is skipped.
     */
    public static void walkFiles(File file, CancellationSignal cancellationSignal, FileConsumer op) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File file2 : files) {
                    walkFiles(file2, cancellationSignal, op);
                    cancellationSignal.throwIfCanceled();
                }
            }
        } else {
            op.accept(file);
            cancellationSignal.throwIfCanceled();
        }
    }

}
