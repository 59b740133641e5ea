/*
 * Collects shared top-level helpers for this program. They resolve and compare reflection types,
 * format UTC dates and count labels, and map rank responses to VoiceRankEntry lists. They also
 * draw a dish-management screen with a reusable input dialog, build MutableSharedFlow instances
 * with argument checks, log through android.util.Log and compute small geometry values.
 * formatDateRange and formatDateSmart choose between formatMonthDay and formatDate by comparing
 * UTC calendar years, and both formatters build their ICU format through utcSkeletonFormat, so the
 * year test and the printed text use the same zone. mutableSharedFlowWithDefaults funnels into
 * mutableSharedFlow, and DishManagementScreen opens InputDialog and closes it from its own state.
 */
@file:JvmName("SharedFunctions")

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
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import com.drataza.phone.R
import com.drataza.phone.data.SettingMenuEntity
import com.drataza.phone.network.resp.VoiceCategoryRankResp
import com.drataza.phone.network.resp.VoiceDishRankItem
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
import java.util.TimeZone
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

/**
 * Shared zero-length Type array, so callers can pass an empty array without allocating a new one
 * each time.
 */
@JvmField
val EMPTY_TYPE_ARRAY: Array<Type> = arrayOf()

// Material's UtcDates (package-private there): calendars in UTC, and skeleton formats in UTC.
private fun utcCalendar(): Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))

/**
 * Builds an ICU DateFormat from a skeleton, so field order and punctuation follow the locale, then
 * fixes its zone to UTC.
 */
private fun utcSkeletonFormat(skeleton: String, locale: Locale): android.icu.text.DateFormat =
    android.icu.text.DateFormat.getInstanceForSkeleton(skeleton, locale).also {
        // Without this the format would use the device zone, so a timestamp near midnight could
        // print a different day than the UTC calendars in formatDateRange and formatDateSmart
        // report.
        it.timeZone = android.icu.util.TimeZone.getTimeZone("UTC")
    }

/**
 * Formats with the "yMMMd" skeleton (year, abbreviated month, day) in UTC; formatMonthDay is the
 * same without the year.
 */
fun formatDate(timestamp: Long, locale: Locale): String {
    val fmt = "yMMMd"
    val dateFormat = utcSkeletonFormat(fmt, locale)
    return dateFormat.format(Date(timestamp))
}

/**
 * Returns true if `type` contains any type variables or wildcards.
 */
fun containsTypeVariable(type: Type?): Boolean {
    // A plain Class never carries type variables, so recursion ends here.
    if (type is Class<*>) {
        return false
    }
    // A parameterized type is variable-free only if every argument is, checked recursively, so
    // List<Map<String, T>> returns true through the inner T.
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
    // Wildcards count as variables here, so List<? extends Number> returns true.
    if (type is WildcardType) {
        return true
    }
    // A null type reaches this line and is reported with the class name "null".
    val className: String = if (type == null) "null" else type.javaClass.name
    throw IllegalArgumentException(
        "Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + className
    )
}

/**
 * Returns true on the first annotation that is an instance of cls; an empty array returns false.
 */
fun hasAnnotation(annotations: Array<Annotation>, cls: Class<*>?): Boolean {
    for (annotation in annotations) {
        if (cls?.isInstance(annotation)!!) {
            return true
        }
    }
    return false
}

/** Builds an error for [method] with the formatted message. */
fun methodException(method: Method, cause: Exception?, message: String, vararg args: Any?): IllegalArgumentException {
    // The message is a String.format pattern, so methodException(m, null, "bad %s", "x") on
    // Api.get yields "bad x" followed by a new line and "    for method Api.get".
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
 * For example count 5, label "次" and share "12%" give "5 次 · 12%"; a blank share drops the " · "
 * part and gives "5 次".
 */
fun formatCountLabel(count: Int, label: String, share: String): String {
    val suffix = if (share.isBlank()) "" else " · $share"
    return "$count $label$suffix"
}

/**
 * Rethrows only errors the VM cannot recover from; any other throwable returns normally so the
 * caller can go on handling it.
 */
fun Throwable.rethrowFatal() {
    when (this) {
        is VirtualMachineError,
        is ThreadDeath,
        is LinkageError -> throw this
    }
}

/**
 * Every entry built here is marked "negative", and its count text comes from negativeCount.
 */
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

fun toCategoryRankItems(
    metricType: String,
    metricLabel: String,
    categories: List<VoiceCategoryRankResp>
): ArrayList<VoiceRankEntry> {
    val items = ArrayList<VoiceRankEntry>(categories.size)
    for (item in categories) {
        // A null or blank category name falls back to a fixed label, so name is never empty.
        val categoryName = item.categoryName?.takeIf { it.isNotBlank() } ?: "未分类"
        // categoryName is set only when categoryId is non-null, while name always carries the
        // display text.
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
 * With a positive count the result is half the size plus offset, for example size 10 and offset 2
 * give 7; otherwise start is returned unchanged.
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
    // Held with remember so the dialog's open state survives recomposition; the menu list is also
    // built only once.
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
            // The row index, not the menu name, decides the action, so reordering menuItems
            // changes what each row does.
            menuItems.forEachIndexed { index, item ->
                ListItem(
                    headlineContent = { Text(item.menuName) },
                    modifier = Modifier.clickable {
                        // The first entry opens the dish list, the second one the add dialog.
                        if (index == 0) onViewDishes() else showAddDialog = true
                    }
                )
            }
        }
    }
    // The dialog is drawn outside the Scaffold, only while showAddDialog is true; confirming
    // passes the name up and then closes it.
    if (showAddDialog) {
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
    // The field is seeded from initialValue only on first composition; later changes to
    // initialValue do not reset text that is already shown.
    var text by remember { mutableStateOf(initialValue) }
    var showError by remember { mutableStateOf(false) }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val value = if (trimInput) text.trim() else text
                if (required && value.isEmpty()) {
                    // A required field that is empty after optional trimming shows errorText and
                    // keeps the dialog open without calling onConfirm.
                    showError = true
                } else {
                    // The dialog does not close itself on confirm; the caller must hide it, as
                    // DishManagementScreen does by resetting its flag.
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

/**
 * Checks the arguments, then creates the flow with the same total buffer, replay plus extra
 * capacity; a null strategy becomes SUSPEND.
 */
fun <T> mutableSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?): MutableSharedFlow<T> {
    require(replay >= 0) { "replay cannot be negative, but was $replay" }
    require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
    // A strategy other than SUSPEND needs at least one buffer slot to drop values from, so zero
    // replay and zero extra capacity are rejected.
    require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
        "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
    }
    val bufferCapacity0 = replay + extraBufferCapacity
    // Overflowed sums fall back to an unbounded buffer.
    val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0
    return MutableSharedFlow(replay, bufferCapacity - replay, onBufferOverflow ?: BufferOverflow.SUSPEND)
}

fun <T> mutableSharedFlowWithDefaults(
    replay: Int,
    extraBufferCapacity: Int,
    onBufferOverflow: BufferOverflow?,
    mask: Int
): MutableSharedFlow<T> {
    // Each mask bit puts one argument back to its default: bit 1 sets replay to 0, bit 2 sets
    // extra capacity to 0, bit 4 sets SUSPEND. For example mask 5 resets replay and the strategy
    // but keeps extraBufferCapacity.
    return mutableSharedFlow(
        if ((mask and 1) != 0) 0 else replay,
        if ((mask and 2) != 0) 0 else extraBufferCapacity,
        if ((mask and 4) != 0) BufferOverflow.SUSPEND else onBufferOverflow
    )
}

/**
 * The message is formatted only when args are given; a null message logs as empty text, then two
 * spaces and the throwable's stack trace.
 */
fun logError(tag: String?, throwable: Throwable?, message: String?, vararg args: Any?) {
    var text = message
    if (args.size != 0) {
        text = String.format(text!!, *args)
    }
    Log.e(tag, StringBuilder(text ?: "").append("  ").append(Log.getStackTraceString(throwable)).toString())
}

/** Reads a ring buffer whose size is a power of two. */
fun getBufferAt(buffer: Array<Any?>, index: Long): Any? {
    // Masking with size minus 1 wraps the index, for example size 8 and index 10 read slot 2; this
    // equals a modulo only when the size is a power of two.
    return buffer[index.toInt() and (buffer.size - 1)]
}

/**
 * Adds one spacing between each pair of neighbours: count 4, spacing 8 and start 2 give 26, while
 * count 0 or 1 gives start.
 */
fun spacedLength(start: Float, spacing: Float, count: Int): Float {
    return maxOf(0, count - 1) * spacing + start
}

fun Float.centerOffset(offset: Float, count: Int): Float {
    var centerOffset = 0f
    if (count > 0) {
        // With a positive count the receiver moves by half of offset, for example
        // 10f.centerOffset(4f, 1) is 12; otherwise it is returned unchanged.
        centerOffset = offset / 2f + this
    } else {
        centerOffset = this
    }
    return centerOffset
}

fun logInfo(tag: String?, message: String, vararg args: Any?) {
    // Skipping String.format when no args are given keeps a literal % in message from being read
    // as a format specifier; logWarning follows the same rule.
    Log.i(tag, if (args.size != 0) String.format(message, *args) else message)
}

/**
 * Rejects primitive classes such as int; boxed classes, generic types and null all pass.
 */
fun checkNotPrimitive(type: Type?) {
    if (type is Class<*> && type.isPrimitive) {
        throw IllegalArgumentException()
    }
}

/**
 * Returns the largest distance from the point (receiver, thisY) to a corner of the rectangle from
 * (0,0) to (otherX, otherY).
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
    // The top-left distance is kept only if it beats all three others, otherwise the largest of
    // those three wins. For example a point at (0,0) in a 3 by 4 rectangle gives 0, 3, 5 and 4, so
    // the result is 5.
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
        // Owner types match when both are null or equal. Type arguments are compared with
        // Arrays.equals, so nested arguments use their own equals, not equalTypes.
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
        // Type variables match only when they share a declaring element and a name, so T on two
        // different classes differs.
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
    // Out-of-range values are clamped before padding, so -3 gives "00", 150 gives "99" and 7 gives
    // "07".
    n < 0L -> twoDigits(0L)
    n > 99L -> twoDigits(99L)
    n < 10L -> "0$n"
    else -> n.toString()
}

/**
 * 格式化日期范围：
 * 同年且为今年时两端都只显示月日；
 * 同年但非今年时开始显示月日，结束显示完整日期；
 * 不同年时两端都显示完整日期。
 */
fun formatDateRange(start: Long?, end: Long?): Pair<String?, String?> {
    val time: Pair<String?, String?>
    // When only one end is given, that end goes through formatDateSmart and the missing side stays
    // null in the pair.
    if (start == null && end == null) {
        time = Pair.create(null, null)
    } else if (start == null) {
        time = Pair.create(null, formatDateSmart(end!!))
    } else if (end == null) {
        time = Pair.create(formatDateSmart(start), null)
    } else {
        // All three calendars are in UTC, so the year checks match the UTC output of
        // formatMonthDay and formatDate.
        val nowCal = utcCalendar()
        val startCal = utcCalendar()
        startCal.timeInMillis = start
        val endCal = utcCalendar()
        endCal.timeInMillis = end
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
    val nowCal = utcCalendar()
    val cal = utcCalendar()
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
    // Resolution ends when the walk reaches the requested class itself, and that class's generic
    // form is returned as it stands.
    if (supertype === contextRawClass) return context
    // Each directly declared interface is checked in order; a direct match returns the generic
    // interface at the same index, and an interface that only extends the target is searched
    // recursively.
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
        // Walks up the superclass chain and stops before Object; if nothing matches, the raw
        // supertype class is returned with no type arguments.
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
    return supertype
}

/**
 * 格式化为月日。
 */
fun formatMonthDay(time: Long, locale: Locale): String {
    val fmt = "MMMd"
    val format = utcSkeletonFormat(fmt, locale)
    return format.format(Date(time))
}

fun getTypeArgument(paramIndex: Int, type: ParameterizedType): Type {
    val actualTypeArguments = type.actualTypeArguments
    // An index outside the argument list throws IllegalArgumentException naming the valid range.
    require(!(paramIndex < 0 || paramIndex >= actualTypeArguments.size)) {
        ("Index " + paramIndex + " not in range [0," + actualTypeArguments.size + ") for " + type)
    }
    val typeArg = actualTypeArguments[paramIndex]
    // A wildcard is replaced by its first upper bound, so List<? extends Number> at index 0 gives
    // Number and ? super Integer gives Object.
    return if (typeArg is WildcardType) {
        typeArg.upperBounds[0]
    } else {
        typeArg
    }
}

/** Get raw class of a type... */
fun getRawClass(type: Type?): Class<*> {
    // A null type fails here with a NullPointerException carrying the message "type == null".
    val ty : Type = Objects.requireNonNull<Type>(type, "type == null")
    if (ty is Class<*>) {
        // Type is a normal class.
        return ty
    }
    if (ty is ParameterizedType) {
        val rawType = ty.rawType
        // A raw type that is not a Class cannot be used as a class, so it is rejected.
        if (rawType !is Class<*>) {
            throw IllegalArgumentException()
        }
        return rawType
    }
    if (ty is GenericArrayType) {
        val componentType = ty.genericComponentType
        // A zero-length array of the raw component class is created only for its class, so
        // List<String>[] gives the class of List[].
        return java.lang.reflect.Array.newInstance(getRawClass(componentType), 0).javaClass
    }
    if (ty is TypeVariable<*>) {
        // A type variable has no single class, so Object is used.
        return Any::class.java
    }
    if (ty is WildcardType) {
        // The first upper bound is taken as the raw class.
        return getRawClass(ty.upperBounds[0])
    }
    // Any other Type implementation is rejected, with its runtime class named in the message.
    throw IllegalArgumentException(
        ("Expected a Class, ParameterizedType, or "
                + "GenericArrayType, but <"
                + ty
                + "> is of type "
                + ty.javaClass.getName())
    )
}
