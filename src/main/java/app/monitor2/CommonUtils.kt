/*
 * Shared helpers for a monitoring library: sampled event reporting, a lazily built report manager,
 * app version lookup from package info and manifest meta-data, RSA-OAEP encryption, MD5 hex, HKDF,
 * system property parsing, and small coroutine, channel, mutex and Rx error helpers. The version
 * lookup keeps its results in mutable fields of this object, and two flags make each source be
 * read at most once per process. A null context leaves those flags unset, so a later call can
 * still read the source. The report manager and the RSA public key are built on first use and
 * cached in fields, while the other helpers keep no state and act only on their arguments.
 */
package app.monitor2

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import app.jalmeria.AppDispatchers
import app.jalmeria.BoxedBoolean
import app.jalmeria.ResultHolder
import app.network.adapter.ApiCall
import app.network.adapter.CallCancelHandler
import app.network.adapter.ResumeContinuation
import channels.MessageChannel
import com.google.crypto.tink.internal.v_2
import engines.MacRegistry
import event.EventRecord
import event.ReportSchedule
import h7.a_2
import hashing.HashAlgorithm
import io.reactivex.Scheduler
import app.logging.RMonitorLogger
import reporter.ReportManager
import reporting.Reporter
import rxerrors.BackpressureFailureException
import rxerrors.CompositeFailureException
import rxerrors.NotImplementedErrorException
import rxerrors.ProtocolViolationError
import rxerrors.UndeliverableError
import rxutil.ErrorWrapper
import schedulers.SchedulerSupplier
import sync.DisposableImpl
import coroutines.context.SystemProperties
import timeconfig.TimeConfigManager
import app.jalmeria.i_2
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.InvalidKeySpecException
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.CancellationException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlin.text.Charsets
import kotlin.text.toLongOrNull

object CommonUtils {

    /**
     * Drops the report with a log line unless SamplingConfig samples the event name
     * RMIllegalReport_Client; otherwise the five strings, which may be null, are copied unchanged
     * into the EventRecord that Reporter receives.
     */
    fun reportIllegal(type: String?, act: String?, time: String?, des: String?, to: String?) {
        if (!SamplingConfig.instance.isSampled("RMIllegalReport_Client")) {
            RMonitorLogger.instance.d("RMonitor_config_atta", "report fail for not sampling")
            return
        }
        val aVar = EventRecord("RMIllegalReport_Client")
        aVar.type = type
        aVar.act = act
        aVar.time = time
        aVar.des = des
        aVar.to = to
        // touches ReportSchedule so its static state is initialised before reporting
        val schedule = ReportSchedule.lazyInstance
        Reporter.getInstance().report(aVar)
    }

    /**
     * Cached by getReporterInstance; because it is a public var, setting it back to null makes the
     * next getReporterInstance call build a fresh manager.
     */
    var mReportManager: ReportManager? = null


    private val TAG: String = "RMonitor_AppVersionHelper"


    /**
     * Double-checked lazy creation: the outer null check skips the lock once a manager exists, and
     * the inner check under the class lock keeps two racing threads from each building one. The
     * hub's provider is created with the same pattern under the hub's own lock, so every manager
     * built here shares one HubProvider.
     */
    fun getReporterInstance(): ReportManager? {
        if (mReportManager == null) {
            synchronized(CommonUtils::class.java) {
                if (mReportManager == null) {
                    val reporterInitParam = ReportManager()
                    val hub = GlobalHub.instance
                    if (hub.provider == null) {
                        synchronized(hub) {
                            if (hub.provider == null) {
                                hub.provider = HubProvider(hub)
                            }
                        }
                    }
                    reporterInitParam.provider = hub.provider
                    mReportManager = reporterInitParam
                }
            }
        }
        return mReportManager
    }

    /**
     * An empty value means "not resolved yet", so getAppVersion keeps retrying the lookup on each
     * call until this becomes non-empty.
     */
    var mAppVersion = ""


    // 用户是否设置了版本号
    var userSetVersion: Boolean = false

    var mVersionTag = ""

    var versionNameFromPackageInfo: String = ""


    var versionCodeFromPackageInfo: String = ""
    /**
     * Set by parseAppVersionFromPackageInfo so the package manager is asked for version name and
     * code only once.
     */
    var hasParseMetaData: Boolean = false

    var versionNameFromMeta: String = ""


    var buildNoFromMeta: String = ""
    /**
     * Set by parseMetaData so the application meta-data is read only once.
     */
    var hasParseAppInfo: Boolean = false


    var sTimeConfigManager: TimeConfigManager? = null
    var rsaPublicKey: PublicKey? = null
    var highLimitEventCount = 3
    var tpmLimitEventCount = 3
    var ufmLimitEventCount = 3

    val emptyBytes = ByteArray(0)

    val COMPLETING_ALREADY = StateSymbol("COMPLETING_ALREADY")
    val COMPLETING_WAITING_CHILDREN = StateSymbol("COMPLETING_WAITING_CHILDREN")
    val COMPLETING_RETRY = StateSymbol("COMPLETING_RETRY")
    val TOO_LATE_TO_CANCEL = StateSymbol("TOO_LATE_TO_CANCEL")
    val SEALED = StateSymbol("SEALED")
    val EMPTY_INACTIVE = BoxedBoolean(false)
    val EMPTY_ACTIVE = BoxedBoolean(true)

    fun getAppVersion(context: Context?): String {
        if (TextUtils.isEmpty(mAppVersion)) {
            parseAppVersionFromPackageInfo(context)
            parseMetaData(context)

            // The meta-data version wins over the package versionName whenever it is non-empty,
            // because it is assigned after parseAppVersionFromPackageInfo has run.
            if (!TextUtils.isEmpty(versionNameFromMeta)) {
                mAppVersion = versionNameFromMeta
            }
            // The version code is appended once, to the version just looked up.
            checkAppVersion()
        }

        return mAppVersion
    }

    /**
     * Any exception from the package manager is logged and leaves both fields empty; a null
     * versionName becomes an empty string.
     */
    private fun parseAppVersionFromPackageInfo(context: Context?) {
        if (context != null) {
            if (!hasParseMetaData) {
                hasParseMetaData = true
                try {
                    val packageInfo =
                        context.packageManager.getPackageInfo(context.packageName, 0)
                    if (packageInfo != null) {
                        versionNameFromPackageInfo = packageInfo.versionName ?: ""
                        // The int version code is stored as its decimal text, e.g. 15 becomes
                        // "15", so it can be appended to the version string later.
                        versionCodeFromPackageInfo = packageInfo.versionCode.toString()
                    }
                } catch (e: Throwable) {
                    RMonitorLogger.instance.e(
                        "RMonitor_AppVersionHelper",
                        e
                    )
                }
                RMonitorLogger.instance.i(
                    "RMonitor_AppVersionHelper",
                    "parseAppVersionFromPackageInfo, manifestVersionName: ${this.versionNameFromPackageInfo}, manifestVersionCode: ${this.versionCodeFromPackageInfo}"
                )
            }
        } else {
            RMonitorLogger.instance.i(TAG, "parseAppVersionFromPackageInfo for context is null")
        }
        // This runs even when the read above was skipped, so every call copies the cached package
        // versionName into mAppVersion when it is non-empty.
        if (versionNameFromPackageInfo.isNotEmpty()) {
            mAppVersion = versionNameFromPackageInfo
        }
    }

    /**
     * Does nothing when userSetVersion is true or the version is empty; otherwise it counts the
     * dots in mAppVersion.
     */
    private fun checkAppVersion() {
        if (userSetVersion) {
            RMonitorLogger.instance.i(TAG, "checkAppVersion for userSetVersion is true")
        } else if (mAppVersion.isNotEmpty()) {
            var dotCount = 0
            val chars: Array<Char> = mAppVersion.toCharArray().toTypedArray()
            val length = chars.size
            for (index in 0 until length) {
                val c = chars[index]
                if (c == '.') {
                    dotCount++
                }
            }
            if (dotCount < 3) {
                val verString = "$mAppVersion.$versionCodeFromPackageInfo"
                RMonitorLogger.instance.i(
                    TAG,
                    "checkAppVersion, old:$mAppVersion, new: $verString"
                )
                mAppVersion = verString
            }
        } else {
            RMonitorLogger.instance.i(TAG, "checkAppVersion for versionName is null or empty")
        }
    }

    /**
     * Reads two meta-data entries and stores their text forms; a missing entry or missing
     * meta-data leaves an empty string, and any exception is logged and leaves the fields as they
     * were.
     */
    fun parseMetaData(context: Context?) {
        if (context == null) {
            RMonitorLogger.instance.i(TAG, "parseMetaData fail for context is null")
        } else if (!hasParseAppInfo) {
            hasParseAppInfo = true
            try {
                val info =
                    context.packageManager.getApplicationInfo(context.packageName, 128)
                if (info.metaData != null) {
                    // Meta-data values can be of any bundle type, so they are read as Any and
                    // converted with toString rather than through a string getter.
                    val appVer = info.metaData["BUGLY_APP_VERSION"]
                    val buildNoStr = info.metaData["com.tencent.rdm.uuid"]
                    versionNameFromMeta = appVer?.toString() ?: ""
                    buildNoFromMeta = buildNoStr?.toString() ?: ""
                }
            } catch (e: Throwable) {
                RMonitorLogger.instance.e(
                    "RMonitor_AppVersionHelper",
                    e
                )
            }
            RMonitorLogger.instance.i(
                "RMonitor_AppVersionHelper",
                "parseMetaData, appVersionFromMeta: $versionNameFromMeta, buildNoFromMeta: $buildNoFromMeta"
            )
        }
    }


    /**
     * Builds the public key from the embedded Base64 X.509 key spec on first use and caches it in
     * rsaPublicKey, then encrypts with OAEP using SHA-256 for both the digest and MGF1 and the
     * default empty label. A single doFinal means the input must fit one RSA block of at most
     * modulus size minus 66 bytes, e.g. 190 bytes for a 256-byte modulus. All crypto exceptions
     * propagate to the caller.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        InvalidKeySpecException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun rsaEncrypt(data: ByteArray): ByteArray {
        if (rsaPublicKey == null) {
            val publicKeyBytes: ByteArray = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA68geFnp46/efYc9WoheJGk9CkL80BGx1ICZ2fmSb/z6ygAhgiNS9d/zjS2Xa1ZN1HIRoh31y2fYn5kTEmkVqyxvFyy/npNdhEbl8N56F10B6p7b8DdAD3Mt8kydC6aXi2aTU+TBQ6XDvfHPLaLPDzaFm0Szs2Dsg9y7F6fh70pOn5A+zfV+/RsSLkgRNV0KALfKPNXvqGMeKaWFNZRdHARIAy4nQ8lH8TxHC43nR0Vjb/bsU1pcifyeaDu6+i29wwvyl5ygfSVRCdHXFzT2a3IOdEoLsUODIACzN2iYEf+y6Mujy4BKARb6rw9Mdd3JUiMn6rIy2wfPqvif3TbBxnwIDAQAB", 0)
            val pubX509 = X509EncodedKeySpec(publicKeyBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            rsaPublicKey = keyFactory.generatePublic(pubX509)
        }
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        // The parameters are set explicitly because the transformation string alone leaves digest
        // choice to the provider's defaults.
        val oaepParams: AlgorithmParameterSpec =
            OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA256, PSource.PSpecified.DEFAULT)
        cipher.init(Cipher.ENCRYPT_MODE, rsaPublicKey, oaepParams)
        return cipher.doFinal(data)
    }

    /**
     * Returns 32 lowercase hex characters of the MD5 digest of the UTF-8 bytes; null input or a
     * missing MD5 provider yields an empty string.
     */
    fun md5Hex(input: String?): String {
        if (input == null) return "";
        try {
            val md = MessageDigest.getInstance("MD5")
            md.update(input.toByteArray(Charsets.UTF_8))
            return toHexString(md.digest())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }

    val HEX_DIGITS = charArrayOf(
        '0',
        '1',
        '2',
        '3',
        '4',
        '5',
        '6',
        '7',
        '8',
        '9',
        'a',
        'b',
        'c',
        'd',
        'e',
        'f'
    )

    /**
     * Writes two characters per byte, high nibble first. For byte -1, n is -1, and both n and 0xf
     * and n ushr 4 and 0xf give 15, so the pair is "ff"; masking after the shift keeps
     * sign-extended negative bytes within 0..15. Null or empty input gives "".
     */
    fun toHexString(b: ByteArray?): String {
        if (b == null || b.size == 0) {
            return ""
        }
        val out = CharArray(b.size * 2)
        for (i in b.indices) {
            val n = b[i].toInt()
            out[2 * i + 1] = HEX_DIGITS[n and 0xf]
            out[2 * i] = HEX_DIGITS[n ushr 4 and 0xf]
        }
        return String(out)
    }


    /**
     * getLongProperty, reads a long from system properties and falls back to default when it is absent,
     * throws exception on invalid format or invalid range.
     */
    fun getLongProperty(
        propertyName: String,
        default: Long,
        min: Long,
        max: Long
    ): Long {
        // touches SystemProperties so its static state is initialised
        val processors = SystemProperties.availableProcessors
        // A SecurityException while reading is treated like an absent property, so the default is
        // returned.
        val value = try {
            System.getProperty(propertyName)
        } catch (e: SecurityException) {
            null
        }

        // Absent returns the default unchecked; non-numeric text fails in error() and a number
        // outside min..max fails in check(), both with IllegalStateException. With min 1 and max
        // 10, "5" yields 5 and "0" throws.
        return value?.let {
            val v = value.toLongOrNull() ?: error("System property '$propertyName' has unrecognized value '$value'")
            check(v in min..max) { "System property '$propertyName' should be in range $min..$max, but is '$v'"}
            v
        } ?: default
    }

    /**
     * Narrowing back to Int cannot lose bits because a value only passes the range check when it
     * lies between two Int bounds. The default min of 1 rejects zero and negatives unless the
     * caller passes a lower bound.
     */
    fun getIntProperty(propertyName: String, default: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int {
        return getLongProperty(propertyName, default.toLong(), min.toLong(), max.toLong()).toInt()
    }

    /** Suspends until the call delivers its result; cancelling the coroutine cancels the call. */
    suspend fun awaitCall(call: ApiCall): Any? = suspendCoroutineUninterceptedOrReturn { continuation ->
        val cancellable = i_2(1, continuation.intercepted())
        cancellable.u()
        cancellable.f(CallCancelHandler(call, 0))
        // The lambda's last value goes back to suspendCoroutineUninterceptedOrReturn, which waits
        // for a resume when it is COROUTINE_SUSPENDED and returns anything else as the immediate
        // result.
        call.enqueue(ResumeContinuation(cancellable, 0))
        cancellable.s()
    }

    fun callRequireNonNull(supplier: SchedulerSupplier): Scheduler {
        try {
            // Any Throwable from the supplier or from the null check is passed to
            // ErrorWrapper.wrapOrThrow, and the value it returns is thrown.
            val result = supplier.call()
            v_2.G(result, "Scheduler Callable result can't be null")
            return result as Scheduler
        } catch (e: Throwable) {
            throw ErrorWrapper.wrapOrThrow(e)
        }
    }

    /**
     * A null cause cancels with null; a CancellationException cause is reused as is; any other
     * cause is wrapped in a new CancellationException whose cause is the original, so the failure
     * stays reachable through getCause.
     */
    fun cancelConsumed(channel: MessageChannel, cause: Throwable?) {
        var exception: CancellationException? = null
        if (cause != null) {
            if (cause is CancellationException) {
                exception = cause
            }
            if (exception == null) {
                exception = CancellationException("Channel was consumed, consumer had failed")
                exception.initCause(cause)
            }
        }
        channel.cancel(exception)
    }

    fun checkBuilderRequirement(clazz: Class<*>, value: Any?) {
        if (value == null) {
            throw IllegalStateException(clazz.canonicalName + " must be set")
        }
    }

    fun checkNotNullFromProvides(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /** HKDF (RFC 5869): extract with the salt, then expand with the info into size bytes. */
    @Throws(GeneralSecurityException::class)
    fun computeHkdf(ikm: ByteArray, salt: ByteArray, info: ByteArray, size: Int, macAlgorithm: String): ByteArray {
        // The output limit is 255 MAC blocks because the block counter is written as a single
        // byte.
        val mac = MacRegistry.macFactory.getInstance(macAlgorithm) as Mac
        if (size > mac.macLength * 255) {
            throw GeneralSecurityException("size too large")
        }
        // An empty salt is replaced by a key of macLength zero bytes as the extract salt.
        if (salt.size == 0) {
            mac.init(SecretKeySpec(ByteArray(mac.macLength), macAlgorithm))
        } else {
            mac.init(SecretKeySpec(salt, macAlgorithm))
        }
        val prk = mac.doFinal(ikm)
        val result = ByteArray(size)
        // Mac.doFinal resets the Mac with its current key, so the loop below can reuse it without
        // calling init again.
        mac.init(SecretKeySpec(prk, macAlgorithm))
        var block = ByteArray(0)
        var counter = 1
        var pos = 0
        // Each block is HMAC(prk, previous block, info, counter). With a 32-byte MAC and size 42,
        // the first block is copied whole (pos becomes 32), the second meets 32 + 32 >= 42 and
        // stops the loop, and 10 of its bytes are copied after it.
        while (true) {
            mac.update(block)
            mac.update(info)
            mac.update(counter.toByte())
            block = mac.doFinal()
            if (block.size + pos >= size) {
                break
            }
            System.arraycopy(block, 0, result, pos, block.size)
            pos += block.size
            counter++
        }
        // This copy also covers a final block that fits exactly, e.g. size 32 with a 32-byte MAC
        // copies the first block whole; size 0 copies nothing and returns an empty array.
        System.arraycopy(block, 0, result, pos, size - pos)
        return result
    }

    /**
     * Each mutex helper casts its argument to DisposableImpl and passes null; an argument of any
     * other type fails with ClassCastException.
     */
    suspend fun lockMutex(mutex: a_2) {
        (mutex as DisposableImpl).lock(null)
    }

    /** Reports an error that could not be delivered to the current thread's uncaught exception handler. */
    fun onError(error: Throwable?) {
        var e = error
        // Null becomes a NullPointerException, the six listed types pass through unchanged, and
        // every other error is wrapped in UndeliverableError before it is printed and handed to
        // the handler.
        if (e == null) {
            e = NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.")
        } else if (!(e is NotImplementedErrorException || e is BackpressureFailureException
                    || e is IllegalStateException || e is NullPointerException
                    || e is IllegalArgumentException || e is CompositeFailureException)
        ) {
            e = UndeliverableError(e)
        }
        e.printStackTrace()
        val thread = Thread.currentThread()
        // The error goes to the calling thread's handler directly instead of being thrown, so the
        // caller's own code keeps running.
        thread.uncaughtExceptionHandler.uncaughtException(thread, e)
    }

    fun requireRunnable(runnable: Runnable?) {
        if (runnable == null) {
            throw NullPointerException("run is null")
        }
    }

    /** Adds an element to a list that is stored as null, a single element or an ArrayList. */
    @Suppress("UNCHECKED_CAST")
    fun inlineListPlus(list: Any?, element: Any?): Any? {
        // Null plus a gives a; a plus b gives a new ArrayList [a, b]; an ArrayList gets the
        // element appended in place and the same list is returned, so callers must store the
        // return value.
        if (list == null) {
            return element
        }
        if (list is ArrayList<*>) {
            (list as ArrayList<Any?>).add(element)
            return list
        }
        val newList = ArrayList<Any?>(4)
        newList.add(list)
        newList.add(element)
        return newList
    }

    /**
     * Does not throw; the violation is only reported through onError, and the caller carries on.
     */
    fun reportDoubleSubscription(consumer: Class<*>) {
        val name = consumer.name
        onError(
            ProtocolViolationError(
                "It is not allowed to subscribe with a(n) " + name +
                        " multiple times. Please create a fresh instance of " + name +
                        " and subscribe that to the target source instead."
            )
        )
    }

    /** Suspends, then rethrows the exception after a dispatch through the default dispatcher. */
    suspend fun suspendAndThrow(exception: Throwable): Nothing {
        // Dispatching the resume means the exception is raised on a default-dispatcher thread
        // after the coroutine has suspended, rather than thrown from the current frame; returning
        // COROUTINE_SUSPENDED makes the caller wait for that resume.
        suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
            AppDispatchers.defaultDispatcher.dispatch(continuation.context, Runnable {
                continuation.intercepted().resumeWithException(exception)
            })
            COROUTINE_SUSPENDED
        }
    }

    /**
     * Rethrows VirtualMachineError, ThreadDeath and LinkageError; any other Throwable returns
     * normally so the caller can handle it.
     */
    fun throwIfFatal(e: Throwable) {
        if (e is VirtualMachineError) {
            throw e
        }
        if (e is ThreadDeath) {
            throw e
        }
        if (e is LinkageError) {
            throw e
        }
    }

    /** Maps a hash algorithm to the name of its HMAC, by the enum's ordinal. */
    @Throws(NoSuchAlgorithmException::class)
    fun hmacAlgorithmName(hash: HashAlgorithm): String {
        // Ordinal 3 gives "HmacSha256"; ordinal 0 and any ordinal above 5 throw
        // NoSuchAlgorithmException.
        return when (hash.ordinal) {
            1 -> "HmacSha1"
            2 -> "HmacSha384"
            3 -> "HmacSha256"
            4 -> "HmacSha512"
            5 -> "HmacSha224"
            else -> throw NoSuchAlgorithmException("hash unsupported for HMAC: $hash")
        }
    }

    fun tryLockMutex(mutex: a_2): Boolean {
        return (mutex as DisposableImpl).tryLock(null)
    }

    /**
     * A ResultHolder with a non-null state yields that inner state; a ResultHolder whose state is
     * null, or any other value, is returned unchanged.
     */
    fun unboxState(state: Any?): Any? {
        val holder = state as? ResultHolder
        if (holder != null) {
            val inner = holder.state
            if (inner != null) {
                return inner
            }
        }
        return state
    }

    fun unlockMutex(mutex: a_2) {
        (mutex as DisposableImpl).unlock(null)
    }

}
