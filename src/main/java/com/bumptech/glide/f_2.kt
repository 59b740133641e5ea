@file:JvmName("f_2")

package com.bumptech.glide

import android.app.ActivityManager
import android.os.Process
import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.util.Pair
import api.ApiService
import channels.BufferOverflow
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.drataza.phone.R
import com.drataza.phone.data.SettingMenuEntity
import com.drataza.phone.network.resp.VoiceCategoryRankResp
import com.drataza.phone.network.resp.VoiceDishRankItem
import com.google.android.material.datepicker.o0_2
import dispatching.DispatchedContinuation
import dispatching.ThreadContext
import flow.SharedFlowImpl
import functions.ActionFactory
import functions.DefaultAction
import functions.IndexedCheck
import functions.IndexedHandler
import functions.IndexedMapper
import functions.IndexedTask
import logging.LogLevel
import media.ImageParser
import media.ImageTypeParser
import media.OrientationParser
import media.StreamTypeParser
import app.media.TypedHolder
import misc.ProcessNames
import misc.Symbol
import misc.Timings
import operators.Combiner
import pool.ByteArrayPool
import request.NamedValue
import runtime.CompletedExceptionally
import runtime.CompletedWithCancellation
import runtime.CoroutineContexts
import runtime.CrashLog
import app.jalmeria.Job
import runtime.JobKey
import runtime.ThreadLocalEventLoop
import stream.RecyclableInputStream
import typeutil.GenericArrayTypeImpl
import typeutil.ParameterizedTypeImpl
import typeutil.Reflections
import typeutil.WildcardTypeImpl
import app.db.IndexedCallback
import app.voice.VoiceRankEntry
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.Arrays
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.math.hypot

@JvmField
val DEFAULT_INDEX: Int = 0

/** When set, no placeholder ANR info is returned after the wait times out. */
@JvmField
var skipAnrFallback: Boolean = false

@JvmField
var enabled: Boolean = true

@JvmField
val NO_VALUE = Symbol("NO_VALUE")

@JvmField
val INDEXED_MAPPER = IndexedMapper(0)

@JvmField
val INDEXED_TASK = IndexedTask(0)

@JvmField
val DEFAULT_ACTION = DefaultAction()

@JvmField
val INDEXED_HANDLER_0 = IndexedHandler(0)

@JvmField
val INDEXED_HANDLER_3 = IndexedHandler(3)

@JvmField
val CALLBACK_23 = IndexedCallback(23)

@JvmField
val CALLBACK_25 = IndexedCallback(25)

@JvmField
val CALLBACK_24 = IndexedCallback(24)

@JvmField
val INDEXED_CHECK = IndexedCheck(0)

@JvmField
val INDEXED_HANDLER_2 = IndexedHandler(2)

@JvmField
val UNDEFINED = Symbol("UNDEFINED")

@JvmField
val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

@JvmField
val EMPTY_TYPE_ARRAY: Array<Type> = arrayOf()

@Throws(IOException::class)
fun findImageType(parsers: List<ImageParser>, parser: ImageTypeParser): ImageType {
    // Parsers are tried in list order, and the first type other than UNKNOWN wins. An empty list
    // gives UNKNOWN.
    val parsersSize = parsers.size
    for (i in 0 until parsersSize) {
        val type: ImageType = parser.parseType(parsers[i])
        if (type != ImageType.UNKNOWN) {
            return type
        }
    }
    return ImageType.UNKNOWN
}

fun formatDate(timestamp: Long, locale: Locale): String {
    val fmt = "yMMMd"
    val dateFormat = o0_2.b(fmt, locale)
    return dateFormat.format(Date(timestamp))
}

/**
 * Returns true if `type` contains any type variables or wildcards.
 */
fun containsTypeVariable(type: Type?): Boolean {
    if (type is Class<*>) {
        return false
    }
    if (type is ParameterizedType) {
        for (typeArgument in type.getActualTypeArguments()) {
            if (containsTypeVariable(typeArgument)) {
                return true
            }
        }
        return false
    }
    if (type is GenericArrayType) {
        return containsTypeVariable((type as GenericArrayType).getGenericComponentType())
    }
    if (type is TypeVariable<*>) {
        return true
    }
    // Any wildcard counts, even one with concrete bounds such as `? extends Number`.
    if (type is WildcardType) {
        return true
    }
    // null and other Type implementations raise IllegalArgumentException instead of returning
    // false.
    val className: String = if (type == null) "null" else type.javaClass.name
    throw IllegalArgumentException(
        "Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className
    )
}

fun hasAnnotation(annotations: Array<Annotation>, cls: Class<*>?): Boolean {
    for (annotation in annotations) {
        // cls must be non-null whenever annotations is non-empty, or the !! throws
        // NullPointerException. An empty array returns false for any cls.
        if (cls?.isInstance(annotation)!!) {
            return true
        }
    }
    return false
}

/** Builds an error for [method] with the formatted message. */
fun methodException(method: Method, cause: Exception?, message: String, vararg args: Any?): IllegalArgumentException {
    // The result reads like "bad value\n    for method Foo.bar", using the declaring class's
    // simple name.
    val message = String.format(message, *args)
    return IllegalArgumentException(
        StringBuilder(message)
            .append("\n    for method ")
            .append(method.declaringClass.simpleName)
            .append(".")
            .append(method.name)
            .toString(),
        cause
    )
}

/**
 * Builds an error for a parameter of a method.
 *
 * @param method    the method.
 * @param p         parameter index.
 * @param message   error message, may contain format placeholders.
 * @param args      arguments to format into error message.
 */
fun parameterException(method: Method, p: Int, message: String, vararg args: Any?): IllegalArgumentException {
    // The parameter description is appended before formatting, so the combined text goes through
    // String.format with args.
    return methodException(method, null, "$message (${Reflections.current.describeParameter(method, p)})", *args)
}

/**
 * Builds an error for a parameter of a method.
 *
 * @param method    the method.
 * @param cause     the underlying error.
 * @param p         parameter index.
 * @param message   error message, may contain format placeholders.
 * @param args      arguments to format into error message.
 */
fun parameterExceptionWithCause(
    method: Method,
    cause: Exception?,
    p: Int,
    message: String,
    vararg args: Any?
): IllegalArgumentException {
    return methodException(method, cause, "$message (${Reflections.current.describeParameter(method, p)})", *args)
}

/**
 * (12, "次", "30%") gives "12 次 · 30%". A blank share drops the separator and gives "12 次".
 */
fun formatCountLabel(count: Int, label: String, share: String): String {
    val suffix = if (share.isBlank()) "" else " · $share"
    return "$count $label$suffix"
}

/**
 * 将名称与值用“?”拼接，值为空时只返回名称。
 */
fun joinNameAndValue(item: NamedValue): String {
    val name = item.name()
    val value = item.value()
    if (value != null) {
        return "$name?$value"
    }
    return name
}

/**
 * 根据上下文类型解析类型变量.
 */
fun resolveTypeVariable(context: Type, contextRawClass: Class<*>, typeInput: Type?): Type? {
    var toResolve: Type? = typeInput
    // Follows chains such as T resolving to U resolving to a concrete type. The loop ends once a
    // variable resolves to itself or to a non-variable.
    while (toResolve is TypeVariable<*>) {
        val typeVariable: TypeVariable<*> = toResolve
        val declaration = typeVariable.genericDeclaration
        val declaredBy: Class<*>? = if (declaration is Class<*>) declaration else null
        var resolved: Type = typeVariable
        // Variables declared by a method or constructor have no class to look up, so they stay
        // unresolved.
        if (declaredBy != null) {
            val declaringType = resolveSupertype(context, contextRawClass, declaredBy)
            // If the declaring class is only reached as a raw Class, there are no actual arguments
            // and the variable is returned as it is.
            if (declaringType is ParameterizedType) {
                val index = declaredBy.typeParameters.indexOf(typeVariable)
                // A variable missing from its own declaring class's type parameters raises
                // NoSuchElementException.
                if (index == -1) {
                    throw NoSuchElementException()
                }
                resolved = declaringType.actualTypeArguments[index]
            }
        }
        // This identity check ends the loop when the variable can't be resolved any further.
        if (resolved === typeVariable) {
            return resolved
        }
        toResolve = resolved
    }

    if (toResolve is Class<*> && toResolve.isArray) {
        val original: Class<*> = toResolve
        val componentType: Type = original.componentType
        val newComponentType = resolveTypeVariable(context, contextRawClass, componentType)
        // The original object is returned when nothing changed, so callers can spot "unchanged" by
        // identity, as this function does with its own recursive results.
        return if (componentType === newComponentType) original else GenericArrayTypeImpl(newComponentType)
    }

    if (toResolve is GenericArrayType) {
        val original: GenericArrayType = toResolve
        val componentType = original.genericComponentType
        val newComponentType = resolveTypeVariable(context, contextRawClass, componentType)
        return if (componentType === newComponentType) original else GenericArrayTypeImpl(newComponentType)
    }

    if (toResolve is ParameterizedType) {
        val original: ParameterizedType = toResolve
        val ownerType: Type? = original.ownerType
        val newOwnerType = resolveTypeVariable(context, contextRawClass, ownerType)
        var changed = newOwnerType !== ownerType
        var args: Array<Type?> = original.actualTypeArguments
        for (t in args.indices) {
            val resolvedTypeArgument = resolveTypeVariable(context, contextRawClass, args[t])
            if (resolvedTypeArgument !== args[t]) {
                // The arguments array is cloned once, before the first write. The original type's
                // array is never modified, and unchanged types cost no copy.
                if (!changed) {
                    args = args.clone()
                    changed = true
                }
                args[t] = resolvedTypeArgument
            }
        }
        return if (changed) ParameterizedTypeImpl(newOwnerType, original.rawType, *args) else original
    }

    if (toResolve is WildcardType) {
        val original: WildcardType = toResolve
        val originalLowerBound = original.lowerBounds
        val originalUpperBound = original.upperBounds
        // The lower bound is checked first, so a resolved `? super X` keeps Object as its upper
        // bound. Wildcards with unchanged bounds, or with several bounds, come back as they are.
        if (originalLowerBound.size == 1) {
            val lowerBound = resolveTypeVariable(context, contextRawClass, originalLowerBound[0])
            if (lowerBound !== originalLowerBound[0]) {
                return WildcardTypeImpl(arrayOf<Type?>(Any::class.java), arrayOf(lowerBound))
            }
        } else if (originalUpperBound.size == 1) {
            val upperBound = resolveTypeVariable(context, contextRawClass, originalUpperBound[0])
            if (upperBound !== originalUpperBound[0]) {
                return WildcardTypeImpl(arrayOf(upperBound), EMPTY_TYPE_ARRAY)
            }
        }
        return original
    }
    return toResolve
}

@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.resumeWithDispatch(result: Result<T>, onCancellation: ((cause: Throwable) -> Unit)?) {
    if (this is DispatchedContinuation<*>) {
        val dispatched = this as DispatchedContinuation<*>
        val exception = result.exceptionOrNull()
        // A success with an onCancellation handler is wrapped so the handler travels with the
        // value. Failures are stored as CompletedExceptionally.
        val resumeState: Any? = if (exception == null) {
            if (onCancellation != null) CompletedWithCancellation(result.getOrNull(), onCancellation) else result.getOrNull()
        } else {
            CompletedExceptionally(exception, false)
        }
        val dispatcher = dispatched.dispatcher
        val delegate = dispatched.continuation as Continuation<T>
        // State and resume mode are stored on the continuation before it is dispatched, because
        // the dispatched task reads them when it runs.
        if (dispatcher.isDispatchNeeded(dispatched.context)) {
            dispatched.state = resumeState
            dispatched.resumeMode = 1
            dispatched.dispatcher.dispatch(dispatched.context, dispatched)
        } else {
            val eventLoop = ThreadLocalEventLoop.getEventLoop()
            // When an unconfined loop is already active on this thread, the resume is queued on it
            // instead of run inline, so nested resumes don't grow the stack.
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatched.state = resumeState
                dispatched.resumeMode = 1
                eventLoop.dispatchUnconfined(dispatched)
            } else {
                // Runs inline on this thread. The loop's use count is held for the whole resume,
                // including draining queued unconfined tasks.
                eventLoop.incrementUseCount(true)
                try {
                    var cancelled = false
                    val job = dispatched.context.get(JobKey.INSTANCE) as Job?
                    if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        dispatched.cancelCompletedResult(resumeState, cause)
                        resumeWith(Result.failure(cause))
                        cancelled = true
                    }
                    if (!cancelled) {
                        val countOrElement = dispatched.countOrElement
                        val delegateContext = delegate.context
                        val oldValue = ThreadContext.updateThreadContext(delegateContext, countOrElement)
                        val undispatched = if (oldValue !== ThreadContext.NO_THREAD_ELEMENTS) {
                            CoroutineContexts.updateUndispatchedCompletion(delegate, delegateContext, oldValue)
                        } else {
                            null
                        }
                        try {
                            delegate.resumeWith(result)
                        } finally {
                            // The thread context is restored here unless an undispatched
                            // completion took over and reports that it did not clear its record.
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                ThreadContext.restoreThreadContext(delegateContext, oldValue)
                            }
                        }
                    }
                    // Tasks queued on the unconfined loop during the resume are drained before the
                    // use count is released.
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (e: Throwable) {
                    try {
                        dispatched.handleFatalException(e, null)
                    } catch (fatal: Throwable) {
                        // The normal decrement after the catch is skipped when the fatal handler
                        // throws, so the use count is released here before rethrowing. This keeps
                        // every increment paired with one decrement.
                        eventLoop.decrementUseCount(true)
                        throw fatal
                    }
                }
                eventLoop.decrementUseCount(true)
            }
        }
    } else {
        // Continuations that aren't DispatchedContinuation are resumed directly on the calling
        // thread.
        resumeWith(result)
    }
}

fun Throwable.rethrowFatal() {
    // Only VM errors, ThreadDeath and linkage errors are rethrown. Any other throwable returns
    // normally.
    when (this) {
        is VirtualMachineError,
        is ThreadDeath,
        is LinkageError -> throw this
    }
}

fun List<VoiceDishRankItem>.toRankItems(): ArrayList<VoiceRankEntry> {
    val items = ArrayList<VoiceRankEntry>(size)
    for (item in this) {
        items.add(
            VoiceRankEntry(
                rank = item.rank,
                name = item.dishName,
                countText = formatCountLabel(item.negativeCount, "次", item.share),
                sentiment = "negative",
                dishName = item.dishName
            )
        )
    }
    return items
}

/**
 * This always throws. The return type only lets it stand where an ActionFactory is expected.
 */
fun throwNullSourceA(): ActionFactory {
    throw NullPointerException("f is null")
}

fun ofFunction(f: Combiner?): ActionFactory {
    if (f == null) {
        throw NullPointerException("f is null")
    }
    return ActionFactory(f, 0)
}

fun throwNullSourceB(): ActionFactory {
    throw NullPointerException("f is null")
}

fun throwNullSourceC(): ActionFactory {
    throw NullPointerException("f is null")
}

fun throwNullSourceD(): ActionFactory {
    throw NullPointerException("f is null")
}

fun throwNullSourceE(): ActionFactory {
    throw NullPointerException("f is null")
}

fun throwNullSourceF(): ActionFactory {
    throw NullPointerException("f is null")
}

fun throwNullSourceG(): ActionFactory {
    throw NullPointerException("f is null")
}

fun toCategoryRankItems(
    metricType: String,
    metricLabel: String,
    categories: List<VoiceCategoryRankResp>
): ArrayList<VoiceRankEntry> {
    val items = ArrayList<VoiceRankEntry>(categories.size)
    for (item in categories) {
        // Null and blank category names share the same placeholder label.
        val categoryName = item.categoryName?.takeIf { it.isNotBlank() } ?: "未分类"
        // targetName is filled only when categoryId is non-null.
        items.add(
            VoiceRankEntry(
                rank = item.rank,
                name = categoryName,
                countText = formatCountLabel(item.feedbackCount, metricLabel, item.share),
                sentiment = metricType,
                categoryId = item.categoryId,
                categoryName = categoryName.takeIf { item.categoryId != null }
            )
        )
    }
    return items
}

/**
 * 获取类型名称.
 */
inline fun Type.typeName(): String = (this as? Class<*>)?.name ?: this.toString()

/**
 * With count above zero, start is ignored: size 10 and offset 3 give 8.
 */
fun computeOffset(start: Float, offset: Float, size: Float, count: Int): Float {
    val result = if (count > 0) (size / 2f + offset) else start
    return result
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DishManagementScreen(
    storeName: String,
    onBack: () -> Unit,
    onAddDish: (String) -> Unit,
    onViewDishes: () -> Unit
) {
    var showAddDialog by remember { mutableStateOf(false) }
    val menuItems = remember {
        listOf(
            SettingMenuEntity("查看菜品", R.mipmap.ic_setup, -14513372),
            SettingMenuEntity("添加菜品", R.mipmap.ic_setup, -14513372)
        )
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("菜品管理") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding)) {
            Text(text = storeName, modifier = Modifier.padding(16.dp))
            menuItems.forEachIndexed { index, item ->
                ListItem(
                    headlineContent = { Text(item.title) },
                    modifier = Modifier.clickable {
                        // The first entry opens the dish list, the second one the add dialog.
                        if (index == 0) onViewDishes() else showAddDialog = true
                    }
                )
            }
        }
    }
    if (showAddDialog) {
        // required is left false, so a blank name reaches onAddDish. The dialog closes only after
        // onAddDish returns.
        InputDialog(
            title = "添加菜品",
            label = "菜品名称",
            onDismiss = { showAddDialog = false },
            onConfirm = { name ->
                onAddDish(name)
                showAddDialog = false
            }
        )
    }
}

@Composable
fun InputDialog(
    title: String,
    label: String,
    initialValue: String = "",
    confirmText: String = "确定",
    dismissText: String = "取消",
    required: Boolean = false,
    errorText: String = "此项为必填",
    hintText: String? = null,
    trimInput: Boolean = true,
    inputFilter: (String) -> String = { it },
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // remember has no key, so a later change to initialValue doesn't reset the text while the
    // dialog stays shown.
    var text by remember { mutableStateOf(initialValue) }
    var showError by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val value = if (trimInput) text.trim() else text
                if (required && value.isEmpty()) {
                    // Trimming happens only on confirm, and the field keeps the filtered,
                    // untrimmed text. Any edit clears the error again.
                    showError = true
                } else {
                    onConfirm(value)
                }
            }) {
                Text(confirmText)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(dismissText)
            }
        },
        title = { Text(title) },
        text = {
            OutlinedTextField(
                value = text,
                onValueChange = {
                    text = inputFilter(it)
                    showError = false
                },
                label = { Text(label) },
                placeholder = if (hintText != null) { { Text(hintText) } } else null,
                isError = showError,
                supportingText = if (showError) { { Text(errorText) } } else null,
                singleLine = true
            )
        }
    )
}

fun <T> mutableSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?): SharedFlowImpl<T> {
    require(replay >= 0) { "replay cannot be negative, but was $replay" }
    require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
    // With no replay and no extra capacity there is nothing to drop from, so only SUSPEND passes.
    // null or DROP_OLDEST fail here.
    require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
        "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
    }
    // Example: replay Int.MAX_VALUE plus extraBufferCapacity 1 wraps to Int.MIN_VALUE.
    val bufferCapacity0 = replay + extraBufferCapacity
    // Overflowed sums fall back to an unbounded buffer.
    val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0
    return SharedFlowImpl(replay, bufferCapacity, onBufferOverflow)
}

fun <T> mutableSharedFlowWithDefaults(
    replay: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: BufferOverflow?,
    mask: Int
): SharedFlowImpl<T> {
    // Mask bit 1 forces replay 0, bit 2 forces extraBufferCapacity 0, and bit 4 forces SUSPEND.
    // Mask 5 keeps only extraBufferCapacity as passed.
    return mutableSharedFlow(
        if ((mask and 1) != 0) 0 else replay,
        if ((mask and 2) != 0) 0 else extraBufferCapacity,
        if ((mask and 4) != 0) BufferOverflow.SUSPEND else onBufferOverflow
    )
}

/**
 * Polls the error state of the current process every 500 ms until it reports an ANR,
 * a crash, or the timeout runs out.
 */
fun findAnrStateInfo(manager: ActivityManager?, timeout: Long): ActivityManager.ProcessErrorStateInfo? {
    if (manager == null) {
        CrashLog.info("get anr state, ActivityManager is null")
        return null
    }
    CrashLog.info("get anr state, timeout:%d", timeout)
    // A timeout of 2000 gives maxTries 4, so up to 5 polls with 500 ms sleeps between them. Any
    // timeout under 500 gives a single poll and no sleep.
    val maxTries = timeout / 500L
    var tries = 0
    while (true) {
        val processesInErrorState = manager.processesInErrorState
        var info: ActivityManager.ProcessErrorStateInfo? = null
        if (processesInErrorState != null && !processesInErrorState.isEmpty()) {
            val myPid = Process.myPid()
            // Only the entry with this process's pid counts. Other processes in error state are
            // ignored.
            for (candidate in processesInErrorState) {
                if (candidate.pid == myPid) {
                    CrashLog.info("found current proc in the error state")
                    info = candidate
                    break
                }
            }
            if (info == null) {
                CrashLog.info("current proc not in the error state")
            }
        } else {
            CrashLog.info("error state info list is null")
        }
        if (info == null) {
            CrashLog.log(LogLevel.DEBUG, "found proc state is null, wait for it")
        } else {
            val condition = info.condition
            // A crash is not an ANR, so null is returned at once without waiting out the timeout
            // or building the placeholder.
            if (condition == ActivityManager.ProcessErrorStateInfo.CRASHED) {
                CrashLog.log(LogLevel.DEBUG, "found proc state is crashed!")
                return null
            }
            if (condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                CrashLog.log(LogLevel.DEBUG, "found proc state is anr! proc:%s", info.processName)
                return info
            }
        }
        val nextTry = tries + 1
        if (tries >= maxTries) {
            // Once the tries run out, a placeholder with this pid and process name is returned
            // although no NOT_RESPONDING entry was seen, unless skipAnrFallback is set.
            if (!skipAnrFallback) {
                val fallback = ActivityManager.ProcessErrorStateInfo()
                fallback.pid = Process.myPid()
                fallback.processName = ProcessNames.nameOf(Process.myPid())
                fallback.shortMsg = "Find process anr, but unable to get anr message."
                return fallback
            }
            return null
        }
        CrashLog.log(LogLevel.DEBUG, "try the %s times:", nextTry)
        val clock = Timings.clock
        try {
            Thread.sleep(500L)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        tries = nextTry
    }
}

fun logError(tag: String?, throwable: Throwable?, message: String?, vararg args: Any?) {
    var text = message
    if (args.size != 0) {
        // message must be non-null when args are given. A null message without args logs an empty
        // text followed by the stack trace.
        text = String.format(text!!, *args)
    }
    Log.e(tag, StringBuilder(text ?: "").append("  ").append(Log.getStackTraceString(throwable)).toString())
}

/** Reads a ring buffer whose size is a power of two. */
fun getBufferAt(buffer: Array<Any?>, index: Long): Any? {
    // The size must be a power of two. With size 8 and index 13, the slot is 13 and 7 = 5.
    // Truncating the Long keeps the low bits, so the slot matches the full index.
    return buffer[index.toInt() and (buffer.size - 1)]
}

/**
 * count items have count - 1 gaps, never fewer than 0. Start 5, spacing 2 and count 4 give 11.
 */
fun spacedLength(start: Float, spacing: Float, count: Int): Float {
    return maxOf(0, count - 1) * spacing + start
}

/**
 * Example: 10f.centerOffset(4f, 1) is 12. With count 0 or less the receiver comes back unchanged.
 */
fun Float.centerOffset(offset: Float, count: Int): Float {
    var centerOffset = 0f
    if (count > 0) {
        centerOffset = offset / 2f + this
    } else {
        centerOffset = this
    }
    return centerOffset
}

fun logInfo(tag: String?, message: String, vararg args: Any?) {
    Log.i(tag, if (args.size != 0) String.format(message, *args) else message)
}

fun checkNotPrimitive(type: Type?) {
    // Primitive classes such as int are rejected. null and every other type pass.
    if (type is Class<*> && type.isPrimitive) {
        throw IllegalArgumentException()
    }
}

/**
 * Distance from the point (this, thisY) to the farthest corner of the rectangle from (0, 0) to
 * (otherX, otherY). The point (0, 0) in a 3 by 4 rectangle gives 5.
 */
fun Float.maxDistanceToCorner(thisY: Float, otherX: Float, otherY: Float): Float {
    val left = 0 - this
    val top = 0 - thisY
    var maxDis = hypot(left.toDouble(), top.toDouble()).toFloat()
    val right = otherX - this
    val topRight = hypot(right.toDouble(), top.toDouble()).toFloat()
    val bottom = otherY - thisY
    val bottomRight = hypot(right.toDouble(), bottom.toDouble()).toFloat()
    val bottomLeft = hypot(left.toDouble(), bottom.toDouble()).toFloat()
    // The top-left distance is kept only when it is strictly greater than all three others. On a
    // tie another corner is picked, which has the same value.
    if (!(maxDis > topRight) || !(maxDis > bottomRight) || !(maxDis > bottomLeft)) {
        maxDis = if (topRight > bottomRight && topRight > bottomLeft) {
            topRight
        } else if (bottomRight > bottomLeft) {
            bottomRight
        } else {
            bottomLeft
        }
    }
    return maxDis
}

fun logWarning(tag: String?, message: String, vararg args: Any?) {
    Log.w(tag, if (args.size != 0) String.format(message, *args) else message)
}

fun equalTypes(typeA: Type?, typeB: Type?): Boolean {
    if (typeA === typeB) {
        return true
    } else if (typeA is Class<*>) {
        return typeA == typeB
    } else if (typeA is ParameterizedType) {
        if (typeB !is ParameterizedType) {
            return false
        }
        val aOwnerType = typeA.ownerType
        val bOwnerType = typeB.ownerType
        // Owner types match when both are null or equal. Type arguments are compared with their
        // own equals(), not through this function.
        return ((aOwnerType === bOwnerType || aOwnerType != null && aOwnerType == bOwnerType)
                && typeA.rawType == typeB.rawType
                && Arrays.equals(
            typeA.actualTypeArguments,
            typeB.actualTypeArguments
        ))
    } else if (typeA is GenericArrayType) {
        if (typeB !is GenericArrayType) {
            return false
        }
        return equalTypes(typeA.genericComponentType, typeB.genericComponentType)
    } else if (typeA is WildcardType) {
        if (typeB !is WildcardType) {
            return false
        }
        return (Arrays.equals(
            typeA.upperBounds,
            typeB.upperBounds
        ) && Arrays.equals(typeA.lowerBounds, typeB.lowerBounds))
    } else if (typeA is TypeVariable<*>) {
        if (typeB !is TypeVariable<*>) {
            return false
        }
        // Type variables match by identity of the declaring element and by name, so T of two
        // different classes never matches.
        return (typeA.genericDeclaration === typeB.genericDeclaration
                && typeA.name == typeB.name)
    } else {
        // This isn't a supported type.
        return false
    }
}

/**
 * Clamps the number to 0..99 and pads it to two digits.
 */
fun twoDigits(n: Long): String = when {
    // -5 gives "00", 7 gives "07", and 150 gives "99".
    n < 0L -> twoDigits(0L)
    n > 99L -> twoDigits(99L)
    n < 10L -> "0$n"
    else -> n.toString()
}

suspend fun ApiService.callWithDefaults(version: String?, type: String?, platform: String?, mask: Int): Any? {
    // Mask bits 1, 2 and 4 pass null for version, type and platform respectively.
    return request(
        if ((mask and 1) != 0) null else version,
        if ((mask and 2) != 0) null else type,
        if ((mask and 4) != 0) null else platform
    )
}

/**
 * 格式化日期范围：
 * 同年且为今年时两端都只显示月日；
 * 同年但非今年时开始显示月日，结束显示完整日期；
 * 不同年时两端都显示完整日期。
 */
fun formatDateRange(start: Long?, end: Long?): Pair<String?, String?> {
    val time: Pair<String?, String?>
    if (start == null && end == null) {
        time = Pair.create(null, null)
    } else if (start == null) {
        time = Pair.create(null, formatDateSmart(end!!))
    } else if (end == null) {
        time = Pair.create(formatDateSmart(start), null)
    } else {
        val nowCal = o0_2.f()
        val startCal = o0_2.g(null)
        startCal.timeInMillis = start
        val endCal = o0_2.g(null)
        endCal.timeInMillis = end
        // When both ends fall in the current year, both are shortened. In another shared year only
        // the start is, and different years show both in full.
        if (startCal.get(Calendar.YEAR) == endCal.get(Calendar.YEAR)) {
            if (startCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR)) {
                time = Pair.create(
                    formatMonthDay(start, Locale.getDefault()),
                    formatMonthDay(end, Locale.getDefault())
                )
            } else {
                time = Pair.create(
                    formatMonthDay(start, Locale.getDefault()),
                    formatDate(end, Locale.getDefault())
                )
            }
        } else {
            time = Pair.create(
                formatDate(start, Locale.getDefault()),
                formatDate(end, Locale.getDefault())
            )
        }
    }
    return time
}

/**
 * 智能格式化：
 * 今年只显示月日，非今年显示完整日期。
 */
fun formatDateSmart(time: Long): String {
    val nowCal = o0_2.f()
    val cal = o0_2.g(null)
    cal.timeInMillis = time
    return if (nowCal.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
        formatMonthDay(time, Locale.getDefault())
    } else {
        formatDate(time, Locale.getDefault())
    }
}

/**
 * Returns the generic form of `supertype` as seen from the type hierarchy of `context`.
 */
fun resolveSupertype(context: Type, contextRawClass: Class<*>, supertype: Class<*>): Type {
    // Example: for context ArrayList<String> and supertype List, this returns List<E> as written
    // on ArrayList. The arguments are substituted afterwards by resolveTypeVariable.
    if (supertype === contextRawClass) return context
    if (supertype.isInterface) {
        // Interfaces are only searched when the supertype is an interface.
        val interfaces = contextRawClass.interfaces
        for (i in interfaces.indices) {
            if (interfaces[i] === supertype) {
                return contextRawClass.genericInterfaces[i]
            } else if (supertype.isAssignableFrom(interfaces[i])) {
                return resolveSupertype(contextRawClass.genericInterfaces[i], interfaces[i], supertype)
            }
        }
    }

    // check our supertypes
    if (!contextRawClass.isInterface) {
        var supercl = contextRawClass
        // The walk stops at Object. An interface reached through a superclass is found by
        // recursing into that superclass, whose interfaces are then scanned.
        while (supercl !== Any::class.java) {
            val superclass: Class<*> = supercl.superclass
            if (superclass === supertype) {
                return supercl.genericSuperclass
            } else if (supertype.isAssignableFrom(superclass)) {
                return resolveSupertype(supercl.genericSuperclass, superclass, supertype)
            }
            supercl = superclass
        }
    }
    // A supertype not found in the hierarchy comes back as the raw class itself.
    return supertype
}

/**
 * 格式化为月日。
 */
fun formatMonthDay(time: Long, locale: Locale): String {
    val fmt = "MMMd"
    val format = o0_2.b(fmt, locale)
    return format.format(Date(time))
}

@Throws(IOException::class)
fun getOrientation(wrappedArrayPool: ByteArrayPool, streamIn: InputStream?, parsers: List<ImageParser>): Int {
    // A null stream gives -1 instead of throwing.
    val stream : InputStream = streamIn ?: return -1
    // Streams without mark support are wrapped, using buffers from the pool, so reads can be
    // rewound with reset() within the mark limit.
    val markSupportedStream = if (stream.markSupported()) stream else RecyclableInputStream(stream, wrappedArrayPool)
    // 5 MB mark limit
    markSupportedStream.mark(5242880)
    val parser = TypedHolder(1, markSupportedStream, wrappedArrayPool)
    return getOrientationFromParsers(parsers, parser)
}

@Throws(IOException::class)
fun getOrientationFromParsers(parsers: List<ImageParser>, parser: OrientationParser): Int {
    // -1 means no orientation. The first parser that reports another value wins.
    val parsersSize = parsers.size
    for (i in 0 until parsersSize) {
        val orientation = parser.parseOrientation(parsers[i])
        if (orientation != -1) {
            return orientation
        }
    }
    return -1
}

fun getTypeArgument(paramIndex: Int, type: ParameterizedType): Type {
    val actualTypeArguments = type.actualTypeArguments
    require(!(paramIndex < 0 || paramIndex >= actualTypeArguments.size)) {
        ("Index " + paramIndex + " not in range [0," + actualTypeArguments.size + ") for " + type)
    }
    val typeArg = actualTypeArguments[paramIndex]
    // `? extends Number` gives Number, and `? super Integer` gives Object.
    return if (typeArg is WildcardType) {
        typeArg.upperBounds[0]
    } else {
        typeArg
    }
}

/** Get raw class of a type... */
fun getRawClass(type: Type?): Class<*> {
    val ty : Type = Objects.requireNonNull<Type>(type, "type == null")
    if (ty is Class<*>) {
        // Type is a normal class.
        return ty
    }
    if (ty is ParameterizedType) {
        val rawType = ty.rawType
        if (rawType !is Class<*>) {
            throw IllegalArgumentException()
        }
        return rawType
    }
    if (ty is GenericArrayType) {
        val componentType = ty.genericComponentType
        // A zero-length array of the component's raw class yields the array class. For example,
        // List<String>[] maps to the class of List[].
        return java.lang.reflect.Array.newInstance(getRawClass(componentType), 0).javaClass
    }
    if (ty is TypeVariable<*>) {
        // Type variables map to Object, whatever their bounds.
        return Any::class.java
    }
    // `? super X` has Object as its upper bound, so it maps to Object.
    if (ty is WildcardType) {
        // The first upper bound is taken as the raw class.
        return getRawClass(ty.upperBounds[0])
    }
    throw IllegalArgumentException(
        ("Expected a Class, ParameterizedType, or "
                + "GenericArrayType, but <"
                + ty
                + "> is of type "
                + ty.javaClass.getName())
    )
}

/**
 * Resolves the generic [Map] supertype of `context`.
 */
fun getMapKeyValueType(context: Type, contextRawType: Class<*>): Type? {
    // Raw types that aren't a Map are rejected before any resolution.
    if (!Map::class.java.isAssignableFrom(contextRawType)) {
        throw IllegalArgumentException()
    }
    return resolveTypeVariable(context, contextRawType, resolveSupertype(context, contextRawType, Map::class.java))
}

@Throws(IOException::class)
fun getImageTypeFromStream(wrappedArrayPool: ByteArrayPool, streamIn: InputStream?, parsers: List<ImageParser>): ImageType {
    // A null stream gives UNKNOWN instead of throwing.
    val stream : InputStream = streamIn ?: return ImageType.UNKNOWN
    val markSupportedStream = if (stream.markSupported()) stream else RecyclableInputStream(stream, wrappedArrayPool)
    // 5 MB mark limit
    markSupportedStream.mark(5242880)
    val parser = StreamTypeParser(markSupportedStream)
    return findImageType(parsers, parser)
}
