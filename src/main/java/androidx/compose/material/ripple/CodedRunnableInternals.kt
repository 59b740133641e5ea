// The first commit's cases of CodedRunnable that stay out of the build
// (build-support/not-in-build.txt, README): they run library internals (ripple, content capture, text
// input, Carousel, Fragment, Room, Material, XPopup) and RMonitor's report cache, log flush and
// statistics upload, whose members exist nowhere in the tree. The built CodedRunnable.kt keeps the
// app's cases (7 to 10), which nothing here posts.
package androidx.compose.material.ripple

import android.os.Environment
import android.util.Log
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.Fragment
import androidx.room.InvalidationTracker
import app.device.DeviceInfo
import app.logger.LogBuffer
import app.logger.RMonitorLogger
import app.monitor.task.ReportDispatcher
import app.monitor2.CoroutineUtils
import app.report.CacheReporter
import app.report.ReportCacheTask
import app.statistics.StatisticsReporter
import app.statistics.StatisticsStore
import app.statistics.StatisticsUploader
import app.survey.SurveyViewModel
import app.widget.SettleRunnable
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textfield.c
import com.google.android.material.textfield.i_2
import com.lxj.xpopup.impl.InputConfirmPopupView
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.CountDownLatch
import app.db.ReportContext

/**
 * code selects the action, and target must be the type that action casts to, or run throws
 * ClassCastException. Any code without its own branch, including 12, falls to the
 * StatisticsReporter branch.
 */
class CodedRunnable(@JvmField val target: Any?, @JvmField val code: Int) : Runnable {
    override fun run() {
        when (code) {
            0 -> RippleHostView.a(target as RippleHostView)
            1 -> AndroidContentCaptureManager.a(target as AndroidContentCaptureManager)
            2 -> TextInputServiceAndroid.a(target as TextInputServiceAndroid)
            3 -> Carousel.a(target as Carousel)
            4 -> DefaultSpecialEffectsController.g(target as ArrayList<*>)
            5 -> Fragment.a(target as Fragment)
            6 -> InvalidationTracker.a(target as InvalidationTracker)
            11 -> (target as CarouselLayoutManager).D()
            13 -> {
                val viewModel = target as SurveyViewModel
                viewModel.callback?.dispatch(viewModel.source, viewModel.payload, true)
            }
            14 -> {
                val se = target as SettleRunnable
                // posted is cleared before any settling work runs.
                se.posted = false
                val behavior = se.owner as SideSheetBehavior<*>
                val dragHelper = behavior.q
                if (!(dragHelper != null && dragHelper.continueSettling(true))) {
                    if ((se.owner as SideSheetBehavior<*>).p == 2) {
                        (se.owner as SideSheetBehavior<*>).h(se.targetState)
                    }
                } else
                    se.continueSettling(se.targetState)
            }
            15 -> (target as c).t(true)
            16 -> {
                val inputLayout = target as i_2
                val isShow = inputLayout.h.isPopupShowing
                inputLayout.t(isShow)
                // m keeps the popup state that t was just called with.
                inputLayout.m = isShow
            }
            17 -> (target as TextInputLayout).l.requestLayout()
            18 -> InputConfirmPopupView.a(target as InputConfirmPopupView)
            19 -> {
                val latch = target as CountDownLatch
                CoroutineUtils.initialize()
                // The latch is released only after initialize returns. If initialize throws,
                // countDown is never reached and waiters stay blocked.
                latch.countDown()
            }
            20 -> (target as ReportCacheTask).reportCachedData()
            21 -> {
                val reporter = target as CacheReporter
                RMonitorLogger.d(
                    "RMonitor_report_ReportCacheImpl",
                    "report cache data"
                )
                ReportCacheTask().run()
                // Reschedules itself every 3600000 ms, which is one hour.
                ReportDispatcher.postDelayed(reporter.reportRunnable, 3600000L)
            }
            22 -> {
                val logBuffer = target as LogBuffer
                // The whole flush runs under the lock on logBuffer, so only one flush touches the
                // buffer and the file at a time.
                synchronized(logBuffer) {
                    var flushing = false
                    if (!logBuffer.writing) {
                        try {
                            val state = Environment.getExternalStorageState()
                            flushing = Environment.MEDIA_MOUNTED == state
                        } catch (e: Exception) {
                            Log.e("RMonitor_common_Logger", e.message ?: "")
                        }
                        if (!flushing) {
                            // Without mounted storage, queued lines are dropped rather than kept
                            // for later.
                            logBuffer.pendingLines.clear()
                            Log.e("RMonitor_common_Logger", "sdcard could not write")
                        }
                    }
                    // If a flush is already marked as writing, flushing stays false and this run
                    // does nothing.
                    if (flushing) {
                        val dir = File(DeviceInfo.rootPath() + "/Log")
                        if (!dir.exists()) {
                            dir.mkdirs()
                        }
                        logBuffer.writing = true
                        var line: String?
                        do {
                            // Drains every queued line into the buffer, each ending with CRLF.
                            line = logBuffer.pendingLines.poll()
                            if (line != null) {
                                logBuffer.buffer.append(line + "\r\n")
                            }
                        } while (line != null)
                        if (logBuffer.buffer.length > 0) {
                            val now = System.currentTimeMillis()
                            // 距上次写入超过 30 分钟则换一个新的日志文件
                            if (now - logBuffer.lastFileTime > 1800000L) {
                                // The name has hour resolution, for example Bugly_03.14.09.log. A
                                // rollover within the same hour reuses that name, and the
                                // append-mode writer adds to it.
                                val name = "Bugly_" + SimpleDateFormat("MM.dd.HH", Locale.US).format(now) + ".log"
                                logBuffer.logFile = File(dir, name)
                            }
                            try {
                                val logFile = logBuffer.logFile
                                if (logFile != null) {
                                    if (!logFile.exists()) {
                                        logFile.createNewFile()
                                    }
                                    BufferedWriter(FileWriter(logFile, true)).use { writer ->
                                        writer.write(logBuffer.buffer.toString())
                                        writer.flush()
                                    }
                                }
                            } catch (e: Throwable) {
                                Log.e("RMonitor_common_Logger", RMonitorLogger.stackTraceOf(e))
                            }
                            // This is set even when the write failed, so the 30-minute rollover
                            // counts from the last attempt.
                            logBuffer.lastFileTime = now
                        }
                        // The buffer is emptied whether or not the write succeeded, so failed text
                        // is not retried.
                        logBuffer.buffer.delete(0, logBuffer.buffer.length)
                        logBuffer.writing = false
                    }
                }
            }
            else -> {
                val reporter = target as StatisticsReporter
                if (RMonitorLogger.verbose) {
                    RMonitorLogger.v("RMonitor_sla_StatisticsReporter", "upload statistics data")
                }
                val items = reporter.items
                if (items.isEmpty()) {
                    RMonitorLogger.d("RMonitor_sla_StatisticsReporter", "statistics data is empty , wait next upload")
                } else {
                    val list = ArrayList<Any?>()
                    for (item in items.values) {
                        list.add(item.record)
                    }
                    ReportContext.getInstance()
                    // Items are cleared and persisted only after a successful upload. On failure
                    // they stay for the next cycle.
                    if (StatisticsUploader.upload(list)) {
                        items.clear()
                        StatisticsStore.persist(list)
                    }
                }
                // Reschedules every 600000 ms, which is ten minutes, whether the upload succeeded
                // or failed.
                ReportDispatcher.postDelayed(reporter.uploadRunnable, 600000L)
            }
        }
    }
}
