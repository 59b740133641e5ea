// The first commit's parts of SharedFunctions.kt that stay out of the build (build-support/not-in-build.txt, README):
// copies of library internals (Glide header parsers, Retrofit type resolution, kotlinx dispatch, RxJava
// null checks, Bugly ANR state) whose types exist nowhere in the tree. The built SharedFunctions.kt keeps the app's parts.
package com.bumptech.glide

import api.ApiService
import channels.BufferOverflow
import com.bumptech.glide.load.ImageHeaderParser.ImageType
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

suspend fun ApiService.callWithDefaults(version: String?, type: String?, platform: String?, mask: Int): Any? {
    // Mask bits 1, 2 and 4 pass null for version, type and platform respectively.
    return request(
        if ((mask and 1) != 0) null else version,
        if ((mask and 2) != 0) null else type,
        if ((mask and 4) != 0) null else platform
    )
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
