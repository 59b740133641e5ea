/*
 * Static helpers that each run a short fixed sequence of calls and return the last result: string
 * building, hash mixing, layout arithmetic, Compose composer group and node calls, and
 * text-selection resets. The methods share no state and none calls another. Each one's steps run
 * in a fixed order, such as invoking content before ending a node, or building a policy before
 * opening a group.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldPreparedSelection;
import androidx.compose.foundation.text.input.internal.selection.TextFieldPreparedSelectionState;
import androidx.compose.foundation.text.selection.BaseTextPreparedSelection;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.snapshots.SnapshotStateMapKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import java.util.ArrayList;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.compose.MangledCall;

public abstract class OutlinedHelpers {

    /**
     * Throws for any non-null element; a null element returns normally.
     */
    public static void throwClassCastUnlessNull(CoroutineContext.Element element) {
        if (element != null) throw new ClassCastException();
    }

    /**
     * The composer and traceKey are passed to block before the trace flag is read, so the flag
     * reflects the state after the block ran.
     */
    public static boolean invokeBlockThenIsTraceInProgress(int traceKey, Function2 block, Composer composer) {
        block.invoke(composer, traceKey);
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Integer division truncates: height 30 in a total of 100 with divisor 2 gives 35. A divisor
     * of 0 throws ArithmeticException, and the result is negative when the placeable is taller
     * than the total.
     */
    public static int remainingHeightDividedBy(Placeable placeable, int totalHeight, int divisor) {
        return (totalHeight - placeable.getHeight()) / divisor;
    }

    public static String joinThreeViaBuilder(String prefix, String mid, String suffix) {
        return new StringBuilder(prefix).append(mid).append(suffix).toString();
    }

    /**
     * Example: a=2, b=3, c=10, d=2 gives (10-6)/2 = 2. Float division by zero gives infinity or
     * NaN instead of throwing.
     */
    public static float subtractProductThenDivide(float a, float b, float c, float d) {
        return (c - a * b) / d;
    }

    /**
     * Integer.hashCode returns the value itself, so 5 with seed 1 and multiplier 31 gives 186.
     * Overflow wraps silently.
     */
    public static int mixIntHash(int intValue, int seed, int multiplier) {
        return (Integer.hashCode(intValue) + seed) * multiplier;
    }

    /**
     * Long.hashCode XORs the upper and lower 32 bits of the packed value before the seed is added.
     */
    public static int mixColorHash(long colorValue, int seed, int multiplier) {
        // Color.hashCode-impl is the hash of the packed ULong value.
        return (Long.hashCode(colorValue) + seed) * multiplier;
    }

    /**
     * The two selections can differ: the cached X is reset on out, but the length comes from
     * landscape's text. Both values come through MangledCall.call and are cast, so a result of
     * another type throws ClassCastException.
     */
    public static int resetCachedXThenOtherTextLength(TextFieldPreparedSelection out, TextFieldPreparedSelection landscape) {
        ((TextFieldPreparedSelectionState) MangledCall.call(TextFieldPreparedSelection.class, "access$getTextPreparedSelectionState$p", null, out)).resetCachedX();
        return ((String) MangledCall.call(TextFieldPreparedSelection.class, "access$getText$p", null, landscape)).length();
    }

    /**
     * Same reset-then-length sequence as the method above, but on one selection through its own
     * accessors.
     */
    public static int resetCachedXThenTextLength(BaseTextPreparedSelection selection) {
        selection.getState().resetCachedX();
        return selection.getText$foundation_release().length();
    }

    public static int remainingWidthDividedBy(Placeable placeable, int totalWidth, int divisor) {
        return (totalWidth - placeable.getWidth()) / divisor;
    }

    /**
     * A null style throws NullPointerException here, as does a null string in the next method.
     */
    public static int mixTextStyleHash(TextStyle other, int seed, int multiplier) {
        return (other.hashCode() + seed) * multiplier;
    }

    public static int mixStringHash(String text, int seed, int multiplier) {
        return (text.hashCode() + seed) * multiplier;
    }

    /**
     * The policy is built for TopStart with restoreKey before the group with topStartKey opens.
     * That group is still open on return.
     */
    public static MeasurePolicy rememberTopStartBoxPolicyThenStartGroup(Alignment.Companion companion, boolean propagateMinConstraints, Composer composer, int restoreKey, int topStartKey) {
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), propagateMinConstraints, composer, restoreKey);
        composer.startReplaceableGroup(topStartKey);
        return policy;
    }

    /**
     * The returned properties come from infoFactory, which need not be the same sequence just
     * written to.
     */
    public static ValueElementSequence setDpPropertyThenGetProperties(float value, ValueElementSequence properties, String name, InspectorInfo infoFactory) {
        properties.set(name, MangledCall.call(Dp.class, "box-impl", null, value));
        return infoFactory.getProperties();
    }

    /**
     * Example: ("w=", 3, ", h=", 4) gives "w=3, h=4".
     */
    public static String joinStringIntStringInt(String name, int value1, String label, int value2) {
        return new StringBuilder(name).append(value1).append(label).append(value2).toString();
    }

    /**
     * The object is appended through String.valueOf, so null becomes "null".
     */
    public static String joinStringObjectChar(String prefix, Object obj, char suffix) {
        return new StringBuilder(prefix).append(obj).append(suffix).toString();
    }

    public static String joinTwo(String name, String label) {
        return name + label;
    }

    public static String joinThree(String prefix, String msg, String suffix) {
        return prefix + msg + suffix;
    }

    /**
     * The passed builder is changed and keeps the appended text after return, as in the next two
     * methods.
     */
    public static String appendIntAndStringThenToString(StringBuilder builder, int number, String message) {
        builder.append(number);
        builder.append(message);
        return builder.toString();
    }

    public static String appendStringAndCharThenToString(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    public static String appendPairThenToString(StringBuilder builder, String prefix, String suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * A null value is appended as the text "null".
     */
    public static StringBuilder newStringBuilderWith(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newStringBuilderOfStringLongString(String prefix, long value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Any value already under key is replaced. The new list is returned so the caller can fill it
     * while the map holds it.
     */
    public static ArrayList putNewEmptyList(Map map, Object key) {
        ArrayList list = new ArrayList<>();
        map.put(key, list);
        return list;
    }

    /**
     * The exception is created only if unsupported() returns, and it is handed back instead of
     * thrown.
     */
    public static KotlinNothingValueException unsupportedThenNothingValueException() {
        SnapshotStateMapKt.unsupported();
        return new KotlinNothingValueException();
    }

    /**
     * content runs with the composer and index before endNode closes the current node.
     */
    public static void invokeContentThenEndNode(int index, Function2 content, Composer composer) {
        content.invoke(composer, index);
        composer.endNode();
    }

    /**
     * The group with key is opened after content has run and is still open on return.
     */
    public static void invokeContentThenStartGroup(int index, Function3 content, SkippableUpdater update, Composer composer, int key) {
        content.invoke(update, composer, index);
        composer.startReplaceableGroup(key);
    }

    /**
     * The packed color long goes through MangledCall.call with "toString-impl", and the result is
     * appended before suffix.
     */
    public static void appendColorAndString(long colorValue, StringBuilder builder, String suffix) {
        builder.append(MangledCall.call(Color.class, "toString-impl", null, colorValue));
        builder.append(suffix);
    }

    /**
     * The message is the builder's existing text plus both parts, and the builder keeps that text
     * after the call.
     */
    public static void appendPairThenThrowIllegalState(StringBuilder builder, String part1, String part2) {
        builder.append(part1);
        builder.append(part2);
        PreconditionsKt.throwIllegalStateException(builder.toString());
    }

    /**
     * Appends tagA, tagB, number and message in that order and returns nothing, so the result is
     * seen only through builder.
     */
    public static void appendTwoStringsIntAndString(StringBuilder builder, String tagA, String tagB, int number, String message) {
        builder.append(tagA);
        builder.append(tagB);
        builder.append(number);
        builder.append(message);
    }
}
