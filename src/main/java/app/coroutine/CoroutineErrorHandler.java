/*
 * Coroutine exception handler that acts only on SDK 26 and 27: it forwards each exception to
 * whatever handler Thread's static getUncaughtExceptionPreHandler returns, found by reflection.
 * The lookup runs once, and its result is cached in _preHandler. On every other SDK level
 * handleException does nothing. Anything thrown while invoking the method or by the forwarded
 * handler is rethrown without wrapping.
 */
package app.coroutine;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * 协程异常处理
 */
public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    /**
     * Holds this as a "not yet looked up" marker until the first lookup. After that it holds the
     * Method or null, so a failed lookup is never retried.
     */
    private volatile Object _preHandler;

    public CoroutineErrorHandler() {
        super(CoroutineExceptionHandler.Key);
        this._preHandler = this;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        try {
            if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
                Object obj = this._preHandler;
                Method method;
                Object result;
                if (obj == this) {
                    // 对 Android O 机型进行兼容
                    try {
                        method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                        // Only a public static method is kept, because it is invoked with a null
                        // receiver below.
                        boolean ret = Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers());
                        if (!ret) {
                            method = null;
                        }
                    } catch (Throwable ignored) {
                        method = null;
                    }
                    this._preHandler = method;
                } else {
                    method = (Method)obj;
                }

                if (method != null) {
                    // Reflection failures from this call, such as InvocationTargetException, reach
                    // the catch below and are rethrown.
                    result = method.invoke((Object)null);
                } else {
                    result = null;
                }

                /*
                获取之前注册过的 UncaughtExceptionHandler ，
                并将异常转发给它
                 */
                Thread.UncaughtExceptionHandler handler;
                // A null result, or one that is not a handler, leaves handler null, and nothing is
                // forwarded.
                if (result instanceof Thread.UncaughtExceptionHandler) {
                    handler = (Thread.UncaughtExceptionHandler)result;
                } else {
                    handler = null;
                }

                if (handler != null) {
                    handler.uncaughtException(Thread.currentThread(), exception);
                }

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 原样抛出任意异常（包括受检异常），不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so checked exceptions escape without a throws
        // clause, and the method never returns normally.
        throw (T) thrown;
    }

}
