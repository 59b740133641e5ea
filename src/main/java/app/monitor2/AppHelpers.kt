/*
 * Collects static helpers for traffic reporting, back-pressure counters, coroutine yielding and a
 * Poly1305 tag, with a small abstract database base class. In traffic reporting, reportTraffic
 * guards and catches while buildTrafficReport turns per-peer TCP and HTTP records, plus
 * per-connection details for non-zero types, into one "traffic_detail" event that goes to
 * ReportDispatcher. The AtomicLong extensions and saturated arithmetic keep request counters
 * pinned at Long.MAX_VALUE instead of wrapping. In computeMac, load32 and store32 handle the
 * little-endian byte conversion. The companion flags and holders are plain shared mutable fields
 * with no locking of their own.
 */
@file:OptIn(InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.monitor2

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Deferred as Awaitable
import app.jalmeria.BuglyUtils
import app.jalmeria.EventLoopHolder
import app.jalmeria.YieldMarker
import app.monitor.task.ReportDispatcher
import app.ui.dialogs.ReportData
import io.reactivex.plugins.RxJavaPlugins
import kotlinx.coroutines.internal.UndeliveredElementException as a0_2
import com.tencent.bugly.traffic.TrafficMonitor
import com.tencent.bugly.traffic.TrafficMsg
import app.device.DeviceInfo
import dispatch.DispatchingContinuation
import factory.ProviderWrapper
import app.logging.RMonitorLogger
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ensureActive
import monitor.BuglyInitializer
import monitor.meta.AppContext
import org.json.JSONArray
import org.json.JSONObject
import protocol.ProtocolUtils
import registry.PairRegistry
import sdk.SdkInfo
import kotlinx.coroutines.sync.Mutex as Lockable
import java.util.Arrays
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Each constructed instance registers its apkPath and state pair with PairRegistry once, during
 * construction; subclasses supply the migration and transaction logic.
 */
abstract class AppHelpers(apkPath: String, state: String) {

    abstract fun migrate(sqLiteDatabase: SQLiteDatabase?): Int

    abstract fun runInTransaction(sqLiteDatabase: SQLiteDatabase?, interceptor: () -> Any): Any?

    init {
        PairRegistry.instance.register(apkPath, state)
    }
    companion object {
        @JvmField
        var initialized = false

        /**
         * Set by BuglyUtils.initBugly at the end of its one-time setup.
         */
        @JvmField
        var ready = false

        @JvmField
        var productVersionSet = false

        @JvmField
        var crashStrategy: OrderOwner? = null

        /**
         * Registered with BuglyInitializer by initBugly. The crash module it would start
         * (NativeCrashSetup) is not in the build, so it does nothing on init.
         */
        @JvmField
        val initListener = BuglyInitializer.Listener { _, _, _, _ -> }

        @JvmField
        var stateHolder: StateHolder? = null

        @JvmField
        var enabled = false

        @JvmField
        val NULL = NamedSymbol("NULL")

        @JvmField
        val UNINITIALIZED = NamedSymbol("UNINITIALIZED")

        @JvmField
        val sharedComponent = SharedComponent()

        /**
         * CAS loop that adds n and returns the value seen before the add; a counter already at
         * Long.MAX_VALUE is treated as unbounded, so it is returned unchanged and never written.
         */
        @JvmStatic
        fun AtomicLong.getAndUpdateSaturated(n: Long): Long {
            while (true) {
                val current = get()
                if (current == Long.MAX_VALUE) return Long.MAX_VALUE
                val updated = current.saturatedAdd(n)
                if (compareAndSet(current, updated)) return current
            }
        }

        /**
         * Same loop as getAndUpdateSaturated, but Long.MIN_VALUE is also a fixed point: either
         * extreme is returned at once without writing.
         */
        @JvmStatic
        fun AtomicLong.getAndUpdateClamped(n: Long): Long {
            while (true) {
                val current = get()
                when (current) {
                    Long.MIN_VALUE -> return Long.MIN_VALUE
                    Long.MAX_VALUE -> return Long.MAX_VALUE
                }
                val updated = current.saturatedAdd(n)
                if (compareAndSet(current, updated)) return current
            }
        }

        /**
         * Any sum that comes out negative becomes Long.MAX_VALUE, so a wrap past the top
         * saturates: (Long.MAX_VALUE - 1).saturatedAdd(5) wraps negative and returns
         * Long.MAX_VALUE, while 3.saturatedAdd(4) returns 7.
         */
        @JvmStatic
        fun Long.saturatedAdd(other: Long): Long {
            val result = this + other
            return if (result < 0) {
                Long.MAX_VALUE
            } else {
                result
            }
        }

        @JvmStatic
        fun reportTraffic(type: Int, connections: ArrayList<TrafficMsg>, resources: ArrayList<TrafficRecord>) {
            // With no connection entries nothing is reported, even if resources hold traffic.
            if (connections.isEmpty()) {
                return
            }

            // Any failure while building or dispatching, including a null mCollectType hit in
            // buildTrafficReport, is logged rather than thrown to the caller.
            try {
                val eventParams = buildTrafficReport(type, connections, resources)
                if (eventParams != null) {
                    val data = ReportData(AppContext.meta.appId, 1, "traffic_detail", eventParams)
                    data.options.mode = 2
                    ReportDispatcher.instance.dispatch(data, null)
                }
            } catch (t: Throwable) {
                RMonitorLogger.instance.logThrowable("TrafficReport", t)
            }
        }

        /**
         * Returns the event JSON with "Attributes" and "Body", or null when no TCP or HTTP entry
         * exists in any resource or when BuglyUtils.buildEventParams gives null.
         */
        @JvmStatic
        fun buildTrafficReport(type: Int, connections: ArrayList<TrafficMsg>, resources: ArrayList<TrafficRecord>): JSONObject? {
            val attributes = BuglyUtils.buildAttributes(BuglyUtils.stageKeys)
            val context = AppContext.application

            // 填充Attributes字段
            attributes.put("process_name", DeviceInfo.getProcessName())
            attributes.put("operator", TrafficMonitor.A)
            attributes.put("report_type", 2)
            attributes.put("exception_type", type)
            // Type 0 is the normal case; any other type adds exception attributes here and a
            // "connection_details" array below.
            if (type != 0) {
                ProtocolUtils.addExceptionAttributes(attributes)
            }
            ProtocolUtils.putStageAttributes(type == 0, "traffic_detail", StageResolver.currentStage(), attributes)

            val body = JSONObject()
            val metricsArray = JSONArray()

            // One metrics row per peer: a resource with 2 TCP peers and 1 HTTP peer adds 3 rows,
            // each carrying that resource's front state and network type.
            for (resource in resources) {
                for ((key, value) in resource.tcpTraffic) {
                    val metrics = JSONObject()
                    metrics.put("collect_type", value.mCollectType)
                    metrics.put("traffic_type", "tcp")
                    metrics.put("peer_name", key)
                    metrics.put("front_state", ProtocolUtils.getProcessTypeName(resource.frontState()))
                    metrics.put("net_type", ProtocolUtils.getNetTypeName(resource.netType()))
                    metrics.put("send", value.mTx)
                    metrics.put("recv", value.mRx)

                    metricsArray.put(metrics)
                }

                for ((key, value) in resource.httpTraffic) {
                    val metrics = JSONObject()
                    metrics.put("collect_type", value.mCollectType)
                    metrics.put("traffic_type", "http")
                    metrics.put("peer_name", key)
                    metrics.put("front_state", ProtocolUtils.getProcessTypeName(resource.frontState()))
                    metrics.put("net_type", ProtocolUtils.getNetTypeName(resource.netType()))
                    metrics.put("send", value.mTx)
                    metrics.put("recv", value.mRx)
                    metricsArray.put(metrics)
                }
            }

            // A report with connections but no per-peer rows is dropped.
            if (metricsArray.length() <= 0) {
                return null
            }
            body.put("metrics", metricsArray)

            if (type != 0) {
                val connectionArray = JSONArray()
                for (m in connections) {
                    val metrics = JSONObject()
                    metrics.put("collect_type", m.mCollectType)
                    // Connections collected as "auto" (case ignored) are labelled tcp and all
                    // others http; the !! throws on a null collect type.
                    metrics.put("traffic_type", if (m.mCollectType!!.equals("auto", true)) "tcp" else "http")
                    metrics.put("peer_name", m.mHost)
                    metrics.put("front_state", ProtocolUtils.getProcessTypeName(m.mFore))
                    metrics.put("net_type", ProtocolUtils.getNetTypeName(m.mNet))
                    metrics.put("send", m.mTx)
                    metrics.put("recv", m.mRx)
                    // No start time is kept for a connection, so 0 is sent and end_time carries
                    // mTime.
                    metrics.put("start_time", 0)
                    metrics.put("end_time", m.mTime)

                    connectionArray.put(metrics)
                }
                body.put("connection_details", connectionArray)
            }

            val eventParams = BuglyUtils.buildEventParams(context, "resource", "traffic_detail", AppContext.meta) ?: return null
            eventParams.put("Attributes", attributes)
            eventParams.put("Body", body)
            return eventParams
        }

        // Runs the handler; a failure becomes a new exception, or is suppressed into the earlier one
        @JvmStatic
        internal fun <E> callHandlerCatching(handler: (E) -> Unit, element: E, previous: a0_2?): a0_2? {
            // When the handler succeeds, previous is returned unchanged, so the caller can thread
            // one accumulator through many elements.
            try {
                handler(element)
            } catch (e: Throwable) {
                // A new wrapper is made when there is none yet, or when the throwable is the cause
                // of the existing one, since an exception can't be suppressed into itself.
                if (previous == null || previous.cause === e) {
                    return a0_2("Exception in undelivered element handler for $element", e)
                }
                previous.addSuppressed(e)
            }
            return previous
        }

        /**
         * Mutex.tryLock with a null owner returns false at once if the lock is held, without
         * suspending.
         */
        @JvmStatic
        fun tryLockWithoutOwner(lock: Lockable): Boolean {
            return lock.tryLock(null)
        }

        // Poly1305 authenticator of data under a 32-byte key
        @JvmStatic
        fun computeMac(key: ByteArray, data: ByteArray): ByteArray {
            // Bytes 0 to 15 of the key give r and bytes 16 to 31 give s, which is added at the
            // end.
            if (key.size != 32) {
                throw IllegalArgumentException("The key length in bytes must be 32.")
            }
            // r is split into five 26-bit limbs read at byte offsets 0, 3, 6, 9 and 12 with shifts
            // 0, 2, 4, 6 and 8, and the second masks clamp it as Poly1305 requires.
            val r0 = load32(0, key) shr 0 and 0x3ffffffL and 0x3ffffffL
            val r1 = load32(3, key) shr 2 and 0x3ffffffL and 0x3ffff03L
            val r2 = load32(6, key) shr 4 and 0x3ffffffL and 0x3ffc0ffL
            val r3 = load32(9, key) shr 6 and 0x3ffffffL and 0x3f03fffL
            val r4 = load32(12, key) shr 8 and 0x3ffffffL and 0xfffffL
            // Because 2^130 is congruent to 5 modulo 2^130 - 5, the products that overflow the top
            // limb fold back multiplied by 5, so these are precomputed.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            // Room for 16 message bytes plus the padding byte that sets bit 128 of a full block.
            val block = ByteArray(17)
            var h1 = 0L
            var offset = 0
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var h0 = 0L
            // Empty data skips the loop, leaving h at zero so the tag equals s.
            while (offset < data.size) {
                var blockLength = Math.min(16, data.size - offset)
                System.arraycopy(data, offset, block, 0, blockLength)
                // A 1 byte is placed right after the message bytes; a full block puts it at index
                // 16, which becomes bit 128 through the shl 24 on the top limb.
                block[blockLength] = 1
                // For a short block, e.g. 5 bytes, block[5] is 1 and bytes 6 to 16 are zeroed, so
                // leftovers from the previous block and the bit-128 byte are cleared.
                if (blockLength != 16) {
                    blockLength++
                    Arrays.fill(block, blockLength, 17, 0.toByte())
                }
                val m0 = h0 + (load32(0, block) shr 0 and 0x3ffffffL)
                val m1 = h1 + (load32(3, block) shr 2 and 0x3ffffffL)
                val m2 = h2 + (load32(6, block) shr 4 and 0x3ffffffL)
                val m3 = h3 + (load32(9, block) shr 6 and 0x3ffffffL)
                val m4 = h4 + (load32(12, block) shr 8 and 0x3ffffffL or (block[16].toInt() shl 24).toLong())
                // Schoolbook multiply of h + m by r over the five limbs, with each carry (shr 26)
                // fed into the next limb.
                val d0 = m4 * s1 + (m3 * s2 + (m2 * s3 + (m1 * s4 + m0 * r0)))
                val d1 = m4 * s2 + (m3 * s3 + (m2 * s4 + (m1 * r0 + m0 * r1))) + (d0 shr 26)
                val d2 = m4 * s3 + (m3 * s4 + (m2 * r0 + (m1 * r1 + m0 * r2))) + (d1 shr 26)
                val d3 = m4 * s4 + (m3 * r0 + (m2 * r1 + (m1 * r2 + m0 * r3))) + (d2 shr 26)
                val d4 = m4 * r0 + (m3 * r1 + (m2 * r2 + (m1 * r3 + m0 * r4))) + (d3 shr 26)
                h4 = d4 and 0x3ffffffL
                // The carry out of the top limb re-enters limb 0 multiplied by 5, and a second
                // small carry moves into h1, keeping every limb near 26 bits.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                offset += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            }
            // Full carry propagation before the final reduction so each limb g0 to g4 is below
            // 2^26.
            val c2 = h2 + (h1 shr 26)
            val g2 = c2 and 0x3ffffffL
            val c3 = h3 + (c2 shr 26)
            val g3 = c3 and 0x3ffffffL
            val c4 = h4 + (c3 shr 26)
            val g4 = c4 and 0x3ffffffL
            val c0 = (c4 shr 26) * 5L + h0
            val g0 = c0 and 0x3ffffffL
            val g1 = (h1 and 0x3ffffffL) + (c0 shr 26)
            // Compute h + 5 - 2^130 and keep h when that underflows
            val t0 = g0 + 5L
            val t1 = g1 + (t0 shr 26)
            val t2 = g2 + (t1 shr 26)
            val t3 = g3 + (t2 shr 26)
            // Adding 5 and subtracting 2^26 from the top limb computes h + 5 - 2^130; a negative
            // t4 means h is already below the modulus.
            val t4 = g4 + (t3 shr 26) - 67108864L
            // An arithmetic shift turns the sign into an all-ones or all-zero mask, so the choice
            // between g and t is made without a branch.
            val keepMask = t4 shr 63
            val takeMask = keepMask.inv()
            val f1 = g1 and keepMask or (t1 and 0x3ffffffL and takeMask)
            val f2 = g2 and keepMask or (t2 and 0x3ffffffL and takeMask)
            val f3 = (t3 and 0x3ffffffL and takeMask) or (g3 and keepMask)
            // The 26-bit limbs are repacked into 32-bit words and s is added word by word, with
            // each word's overflow (shr 32) carried into the next; the last carry is dropped,
            // giving the sum mod 2^128.
            val w0 = load32(16, key) + ((g0 and keepMask or (t0 and 0x3ffffffL and takeMask) or (f1 shl 26)) and 0xffffffffL)
            val w1 = load32(20, key) + ((f1 shr 6 or (f2 shl 20)) and 0xffffffffL) + (w0 shr 32)
            val w2 = load32(24, key) + ((f2 shr 12 or (f3 shl 14)) and 0xffffffffL) + (w1 shr 32)
            val w3 = load32(28, key) + ((f3 shr 18 or ((t4 and takeMask or (g4 and keepMask)) shl 8)) and 0xffffffffL) + (w2 shr 32) and 0xffffffffL
            val mac = ByteArray(16)
            store32(w0 and 0xffffffffL, 0, mac)
            store32(w1 and 0xffffffffL, 4, mac)
            store32(w2 and 0xffffffffL, 8, mac)
            store32(w3, 12, mac)
            return mac
        }

        @JvmStatic
        fun newProviderWrapper(): ProviderWrapper {
            // The merged holder's provider field (SharedFunctions.c) is not identified; the wrapper holds none.
            val provider: Any? = null
            return ProviderWrapper(provider)
        }

        @JvmStatic
        fun isAtLeastApi16(): Boolean {
            return SdkInfo.sdkInt() >= 16
        }

        @JvmStatic
        fun isAtLeastApi18(): Boolean {
            return SdkInfo.sdkInt() >= 18
        }

        @JvmStatic
        fun isAtLeastApi21(): Boolean {
            return SdkInfo.sdkInt() >= 21
        }

        @JvmStatic
        fun isApiLevelSupported(): Boolean {
            return DeviceInfo.checkApiLevel()
        }

        @JvmStatic
        fun isAtLeastApi26(): Boolean {
            return SdkInfo.sdkInt() >= 26
        }

        /**
         * Awaits in list order and discards results; the first failure propagates and later items
         * are not awaited.
         */
        @JvmStatic
        suspend fun awaitEach(items: ArrayList<Awaitable<*>>) {
            for (item in items) {
                item.await()
            }
        }

        // Reads four bytes little-endian as an unsigned value
        @JvmStatic
        fun load32(offset: Int, bytes: ByteArray): Long {
            // Masking each byte with 0xff stops sign extension, and the final 0xffffffffL mask
            // keeps the result in 0 to 2^32 - 1.
            val low = bytes[offset].toInt() and 0xff or (bytes[offset + 1].toInt() and 0xff shl 8) or (bytes[offset + 2].toInt() and 0xff shl 16)
            return ((bytes[offset + 3].toInt() and 0xff shl 24) or low).toLong() and 0xffffffffL
        }

        @JvmStatic
        fun saturatedMultiply(value: Long, multiplier: Long): Long {
            val product = value * multiplier
            // Operands that are both below 2^31 can't overflow, so the division check only runs
            // otherwise; 3 times 4 returns 12, while Long.MAX_VALUE times 2 fails the check and
            // returns Long.MAX_VALUE.
            if ((value or multiplier) ushr 31 != 0L && product / value != multiplier) {
                return Long.MAX_VALUE
            }
            return product
        }

        /**
         * CAS loop that removes n produced items from a requested count; Long.MAX_VALUE stands for
         * an unbounded request and is left as is.
         */
        @JvmStatic
        fun AtomicLong.subtractProduced(n: Long) {
            while (true) {
                val current = get()
                if (current == Long.MAX_VALUE) return
                var updated = current - n
                if (updated < 0L) {
                    // Producing more than was requested is reported to RxJavaPlugins.onError, and
                    // the count is clamped to 0 rather than stored negative.
                    RxJavaPlugins.onError(IllegalStateException("More produced than requested: $updated"))
                    updated = 0L
                }
                if (compareAndSet(current, updated)) return
            }
        }

        // Writes the low four bytes little-endian
        @JvmStatic
        fun store32(value: Long, offset: Int, bytes: ByteArray) {
            // Bits above the low 32 are shifted out and ignored.
            var remaining = value
            var index = 0
            while (index < 4) {
                bytes[offset + index] = (0xffL and remaining).toInt().toByte()
                index++
                remaining = remaining shr 8
            }
        }

        /**
         * A cancelled job makes ensureActive throw before anything is dispatched; when the
         * continuation isn't a DispatchingContinuation, Unit is returned at once without
         * suspending.
         */
        @JvmStatic
        suspend fun yieldCoroutine(): Unit = suspendCoroutineUninterceptedOrReturn { completion ->
            val context = completion.context

            // Step 1: Check the context before yielding
            context.ensureActive()

            // Step 2: Intercept the completion to reach its dispatcher
            val intercepted = completion.intercepted()
            if (intercepted is DispatchingContinuation) {
                val dispatcher = intercepted.dispatcher

                // Step 3: Dispatch when the dispatcher needs it
                if (dispatcher.isDispatchNeeded(context)) {
                    // The resume value and mode are set before dispatching, so the continuation
                    // resumes with Unit whenever the dispatcher runs it.
                    intercepted.pendingState = Unit
                    intercepted.resumeMode = 1
                    dispatcher.dispatchYield(context, intercepted)
                    COROUTINE_SUSPENDED
                } else {
                    // Step 4: Dispatch with a marker element added to the context
                    val yieldMarker = YieldMarker()
                    // The YieldMarker lets dispatchYield tell this code, through its handled flag,
                    // that the task was left to the caller.
                    val newContext = context + yieldMarker

                    val resultUnit = Unit
                    intercepted.pendingState = resultUnit
                    intercepted.resumeMode = 1
                    dispatcher.dispatchYield(newContext, intercepted)

                    // Step 5: The dispatcher left the task to the caller; run it on the current event loop
                    if (yieldMarker.handled) {
                        val eventLoop = EventLoopHolder.current()

                        val queue = eventLoop.unconfinedQueue
                        // A missing queue counts as empty.
                        val queueNotEmpty = queue != null && !queue.isEmpty()

                        when {
                            // Nothing else is waiting on the unconfined queue, so the call returns
                            // Unit without suspending.
                            !queueNotEmpty -> Unit

                            // An unconfined loop already running higher on the stack takes the
                            // continuation on its queue, and this call suspends until that loop
                            // gets to it.
                            eventLoop.isUnconfinedLoopActive() -> {
                                intercepted.pendingState = resultUnit
                                intercepted.resumeMode = 1
                                eventLoop.dispatchUnconfined(intercepted)
                                COROUTINE_SUSPENDED
                            }

                            else -> {
                                // Otherwise this call becomes the loop: it runs the continuation,
                                // then drains queued unconfined events until none remain, and the
                                // use count brackets the drain so it is balanced even when an
                                // error is thrown.
                                eventLoop.incrementUseCount(true)
                                try {
                                    intercepted.run()
                                    while (eventLoop.processUnconfinedEvent()) {
                                        // Keep dispatching
                                    }
                                } catch (error: Throwable) {
                                    // A failure while running or draining goes to the
                                    // continuation's handleFailure instead of escaping
                                    // yieldCoroutine.
                                    intercepted.handleFailure(error, null)
                                } finally {
                                    eventLoop.decrementUseCount(true)
                                }
                                resultUnit
                            }
                        }
                    } else {
                        // The dispatcher accepted the task, so the coroutine resumes later from
                        // that dispatch.
                        COROUTINE_SUSPENDED
                    }
                }
            } else {
                // Step 6: Not a dispatching continuation, nothing to yield to
                Unit
            }
        }

    }

}
