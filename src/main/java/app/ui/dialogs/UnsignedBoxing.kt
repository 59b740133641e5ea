@file:JvmName("UnsignedBoxing")

package app.ui.dialogs

// Java cannot call the mangled members of Kotlin's unsigned types (box-impl, get-…, unbox-impl);
// ReportUtils reads and boxes array elements through these.

fun uByteAt(bytes: ByteArray, i: Int): Any = bytes[i].toUByte()

fun uIntAt(ints: IntArray, i: Int): Any = ints[i].toUInt()

fun uLongAt(longs: LongArray, i: Int): Any = longs[i].toULong()

fun uShortAt(shorts: ShortArray, i: Int): Any = shorts[i].toUShort()

fun uIntPlus(value: Any, i: Int): Int = ((value as UInt) + i.toUInt()).toInt()
