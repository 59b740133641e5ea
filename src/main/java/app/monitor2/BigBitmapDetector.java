/*
 * Reports bitmaps that a rule set flags anywhere in a view's tree. onGlobalLayout only pushes back
 * message 0 on the handler, so a burst of layout passes yields one message after the last pass.
 * scanView walks the tree depth-first, passes each view's background and ImageView drawable
 * through every DrawableRule in ruleSet, and hands each result to ruleSet.reportBigBitmap along
 * with the shared list. report turns that list into one event with process and display attributes,
 * dispatches it, and then notifies every registered ReportCallback.
 */
package app.monitor2;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.json.JSONObject;

import app.anr.AnrStateListener;
import app.anr.ObserverRegistry;
import app.appinfo.MonitorHub;
import app.jalmeria.BuglyUtils;
import app.device.DeviceInfo;
import app.meta.ExitReportParams;
import app.logging.RMonitorLogger;
import app.monitor.task.ReportDispatcher;
import app.protocol.ProtocolUtils;
import app.ui.dialogs.ReportData;
import app.view.ViewDescriber;
import com.google.crypto.tink.shaded.protobuf.o_2;
import monitor.meta.AppContext;

public final class BigBitmapDetector implements ViewTreeObserver.OnGlobalLayoutListener {
    public static final Long debounceDelay = 1000L;
    public final o_2 displayInfo;
    public final GlobalLayoutHandler handler;
    public final MonitorState ruleSet;
    public final String tag;
    /**
     * Held weakly, so this detector on its own does not keep the view from being collected.
     */
    public final WeakReference viewRef;

    public BigBitmapDetector(String tag, View view, MonitorState ruleSet, o_2 displayInfo) {
        // The handler is bound to DeviceInfo.getLooper() and gets this detector, so the debounced
        // message from onGlobalLayout is handled on that looper.
        GlobalLayoutHandler handler = new GlobalLayoutHandler(this, DeviceInfo.getLooper(), 3);
        this.handler = handler;
        this.tag = tag;
        this.viewRef = new WeakReference(view);
        this.ruleSet = ruleSet;
        this.displayInfo = displayInfo;
    }

    public final void report(ArrayList bitmapInfoList) {
        o_2 bitmapInfo = this.displayInfo;
        // getClass dereferences displayInfo before the try block, so a null displayInfo throws out
        // of report instead of being logged.
        bitmapInfo.getClass();
        try {
            // An empty list sends nothing, but the listener loop below still runs.
            if (!bitmapInfoList.isEmpty()) {
                JSONObject emptyAttributes = BuglyUtils.createEmptyAttributes();
                Application application = AppContext.application;
                emptyAttributes.put("process_name", DeviceInfo.getProcessName());
                emptyAttributes.put("stage", StageResolver.getStage());
                emptyAttributes.put("is64bit", AppContext.is64Bit);
                emptyAttributes.put("width_pixels", bitmapInfo.b);
                emptyAttributes.put("height_pixels", bitmapInfo.c_2);
                emptyAttributes.put("density_dpi", bitmapInfo.a);
                // The configured threshold is divided by 100 and never goes below 1.5: 150 gives
                // 1.5, 120 gives 1.2 and is raised to 1.5, and 200 gives 2.0.
                float f = MonitorHub.instance.getMetric("big_bitmap").config.threshold / 100.0f;
                if (f < 1.5f) {
                    f = 1.5f;
                }
                emptyAttributes.put("threshold", f);
                JSONObject jSONObject = new JSONObject();
                int i;
                // Small lists go into the body; larger ones are written to a file
                if (bitmapInfoList.size() <= 100) {
                    // Up to 100 entries are embedded under bitmap_over_decode and the report gets
                    // priority 1. At 101 entries the list goes through displayInfo.b into the
                    // fileObj attribute, the body only names BitmapOverDecode.json, and the
                    // priority becomes 3.
                    jSONObject.put("bitmap_over_decode", o_2.a(bitmapInfoList));
                    i = 1;
                } else {
                    emptyAttributes.put("fileObj", bitmapInfo.b(bitmapInfoList));
                    jSONObject.put("json_file_path", "BitmapOverDecode.json");
                    i = 0;
                }
                Application application2 = AppContext.application;
                ExitReportParams exitReportParams = AppContext.exitParams;
                JSONObject buildEventParams = BuglyUtils.buildEventParams(application2, "memory", "big_bitmap", exitReportParams);
                buildEventParams.put("Attributes", emptyAttributes);
                buildEventParams.put("Body", jSONObject);
                ReportData reportData = new ReportData(exitReportParams.appId, 1, "BigBitmap", buildEventParams);
                reportData.options.priority = i != 0 ? 1 : 3;
                ProtocolUtils.send(false, reportData);
                ProtocolUtils.prepare(reportData);
                reportData.immediate = true;
                ReportDispatcher.instance.dispatch(reportData, null);
            }
        } catch (Throwable th) {
            // Any failure while building or sending is logged and swallowed, so callers never see
            // it.
            RMonitorLogger.instance.error("RMonitor_BigBitmap_Reporter", th);
        }
        // This runs outside the try, so ReportCallback listeners hear about every call, whether
        // the list was empty, was sent, or failed. Other AnrStateListener types in the snapshot
        // are skipped.
        for (AnrStateListener anrStateListener : (ArrayList<AnrStateListener>) ObserverRegistry.listeners.snapshot()) {
            if (anrStateListener instanceof ReportCallback) {
                ((ReportCallback) anrStateListener).onReport();
            }
        }
    }

    public final void scanView(ArrayList bitmapInfoList, String str, String str2, View view) {
        if (view == null) {
            return;
        }
        boolean z = true;
        // Only visible views with a non-empty size are checked, children included
        if (view.getVisibility() != 8 && view.getWidth() > 0 && view.getHeight() > 0) {
            MonitorState monitorState = this.ruleSet;
            monitorState.getClass();
            Drawable background = view.getBackground();
            Drawable drawable = null;
            if (!(view instanceof ImageView)) {
                z = false;
            }
            if (z) {
                drawable = ((ImageView) view).getDrawable();
            }
            // Each rule checks both the background and the drawable, which stays null for views
            // that are not ImageViews, and both results go to reportBigBitmap.
            for (DrawableRule drawableRule : (Collection<DrawableRule>) ((Map) monitorState.scheduled).values()) {
                monitorState.reportBigBitmap(bitmapInfoList, str, str2, view, drawableRule.matchBackground(background));
                monitorState.reportBigBitmap(bitmapInfoList, str, str2, view, drawableRule.matchDrawable(drawable));
            }
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                if (viewGroup.getChildCount() > 0) {
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        View childAt = viewGroup.getChildAt(i);
                        if (childAt != null) {
                            // str is passed down unchanged. The child's label comes from a helper
                            // given str2 and the " \n " separator, with ViewDescriber's
                            // description of the child index and child appended to it, so each
                            // label extends its parent's.
                            scanView(bitmapInfoList, str,
                                    androidx.compose.ui.contentcapture.a_2.o(str2, " \n ")
                                    .append(ViewDescriber.describe(Integer.valueOf(i), childAt)).toString(), childAt);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onGlobalLayout() {
        Handler handler = this.handler;
        // Removing the pending message before reposting restarts the 1000 ms window on each layout
        // pass. For example, passes at 0 ms and 600 ms leave one message, due at 1600 ms.
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, debounceDelay.longValue());
    }
}
