/*
 * Static helpers that map small integer codes to constant names, forward RxJava errors to
 * subscribers, apply a function to one element of a char, byte, int, long or short sequence, and
 * render a loading overlay. The name lookups take codes from 1 upward. Lenient variants return the
 * four-character string "null" for unknown codes. Strict variants throw NullPointerException
 * through throw null.
 */
package app.ui.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.monitor2.TextSerializable;

import app.ui.components.LoadingOverlayKt;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.UInt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

import org.reactivestreams.Subscriber;

import org.reactivestreams.Subscription;

public abstract class ReportUtils {
    /**
     * Passes 1, 2 and 3 through unchanged. Any other value, such as 0 or 4, throws
     * NullPointerException.
     */
    public static int normalizeCode(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return 2;
        }
        if (i == 3) {
            return 3;
        }
        throw null;
    }

    /**
     * getClass() throws here if source is null. terminate atomically replaces error's contents
     * with RxJava's terminal marker and returns what was held, so the error is delivered once.
     */
    public static void forwardError(AtomicThrowable source, AtomicThrowable error, Subscriber downstream) {
        source.getClass();
        downstream.onError(ExceptionHelper.terminate(error));
    }

    /**
     * The error goes to the global RxJava handler first. onSubscribe must precede onError because
     * Reactive Streams forbids other signals before it.
     */
    public static void emitErrorAndSubscribe(Throwable error, Subscriber downstream, Subscription subscription, Throwable upstreamError) {
        RxJavaPlugins.onError(error);
        downstream.onSubscribe(subscription);
        downstream.onError(upstreamError);
    }

    public static String retryPolicyName(int i) {
        if (i == 1) {
            return "RETRY_IMMEDIATELY";
        }
        if (i == 2) {
            return "RETRY_BACKOFF";
        }
        return "null";
    }

    public static String uploadStrategyName(int i) {
        if (i == 1) {
            return "UPLOAD_WIFI";
        }
        if (i == 2) {
            return "UPLOAD_ANY";
        }
        if (i == 3) {
            return "UPLOAD_NEXT_LAUNCH";
        }
        return "null";
    }

    /**
     * Each applyTo helper reads the element at index i and passes it to function. An index out of
     * range throws before function runs.
     */
    public static Object applyToChar(CharSequence charSequence, int i, Function1 function) {
        return function.invoke(charSequence.charAt(i));
    }

    public static Object applyToByte(byte[] bytes, int i, Function1 function) {
        return function.invoke(UnsignedBoxing.uByteAt(bytes, i));
    }

    public static Object applyToUInt(int[] ints, int i, Function1 function) {
        return function.invoke(UnsignedBoxing.uIntAt(ints, i));
    }

    public static Object applyToULong(long[] longs, int i, Function1 function) {
        return function.invoke(UnsignedBoxing.uLongAt(longs, i));
    }

    public static Object applyToUShort(short[] shorts, int i, Function1 function) {
        return function.invoke(UnsignedBoxing.uShortAt(shorts, i));
    }

    /**
     * Returns the range's last value plus i: for 0..9 and i = 5 this gives 14. Integer overflow
     * wraps silently.
     */
    public static int addToEndInclusive(IntRange intRange, int i) {
        return intRange.getEndInclusive().intValue() + i;
    }

    public static int plusUInt(UInt uInt, int i) {
        return UnsignedBoxing.uIntPlus(uInt, i);
    }

    /**
     * Any list already stored under key is replaced. The caller gets the new empty list to fill.
     */
    public static ArrayList putNewList(LinkedHashMap linkedHashMap, Object key) {
        ArrayList arrayList = new ArrayList();
        linkedHashMap.put(key, arrayList);
        return arrayList;
    }

    /**
     * Null passes. Any non-null value throws ClassCastException.
     */
    public static void assertNull(TextSerializable textSerializable) {
        if (textSerializable != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Draws the overlay, then closes the composer's current node. It returns whether Compose
     * tracing is active, so the caller can decide whether to end a trace section.
     */
    public static boolean renderAndCheckTrace(String msg, Modifier modifier, Composer composer, int changed, int defaults) {
        LoadingOverlayKt.LoadingOverlay(msg, modifier, composer, changed, defaults);
        composer.endNode();
        return ComposerKt.isTraceInProgress();
    }

    public static String appLaunchTypeName(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "APP_LAUNCH_BY_ACTIVITY";
        }
        if (i == 3) {
            return "APP_LAUNCH_BY_SERVICE";
        }
        if (i == 4) {
            return "APP_LAUNCH_BY_BROADCAST";
        }
        if (i == 5) {
            return "APP_LAUNCH_BY_CONTENT_PROVIDER";
        }
        if (i == 6) {
            return "APP_LAUNCH_BY_OTHER";
        }
        return "null";
    }

    /**
     * Uses the same names as appLaunchTypeName for codes 1 to 6, but throws instead of returning
     * "null" for other codes.
     */
    public static String appLaunchTypeNameStrict(int i) {
        if (i == 1) {
            return "UNKNOWN";
        }
        if (i == 2) {
            return "APP_LAUNCH_BY_ACTIVITY";
        }
        if (i == 3) {
            return "APP_LAUNCH_BY_SERVICE";
        }
        if (i == 4) {
            return "APP_LAUNCH_BY_BROADCAST";
        }
        if (i == 5) {
            return "APP_LAUNCH_BY_CONTENT_PROVIDER";
        }
        if (i != 6) {
            throw null;
        }
        return "APP_LAUNCH_BY_OTHER";
    }

    /**
     * Codes outside 1 to 3 return the string "null", as do the lookups below.
     */
    public static String decodeStepName(int i) {
        if (i == 1) {
            return "INITIALIZE";
        }
        if (i == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (i == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    public static String dataSourceName(int i) {
        if (i == 1) {
            return "SOURCE";
        }
        if (i == 2) {
            return "TRANSFORMED";
        }
        if (i == 3) {
            return "NONE";
        }
        return "null";
    }

    public static String uploadTriggerName(int i) {
        if (i == 1) {
            return "WhileScreenOff";
        }
        if (i == 2) {
            return "WhileCharging";
        }
        if (i == 3) {
            return "PostStartup";
        }
        return "null";
    }

    public static String firstLaunchReasonName(int i) {
        if (i == 1) {
            return "FROM_ON_APPLICATION_CREATE_TIME_OUT";
        }
        if (i == 2) {
            return "FROM_WARM_LAUNCH";
        }
        if (i == 3) {
            return "FROM_APP_FULL_LAUNCH";
        }
        return "null";
    }
}
