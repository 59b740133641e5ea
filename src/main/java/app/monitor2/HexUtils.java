/*
 * Copies the bytes written into an array-backed ByteBuffer, from index 0 up to its position, into
 * a new array.
 */
package app.monitor2;

import java.nio.ByteBuffer;

public abstract class HexUtils {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        byte[] digits = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 65, 66, 67, 68, 69, 70};
        byte[] digits2 = new byte[256];
        byte[] digits3 = new byte[256];

        // High and low nibble hex digit tables
        int i;
        // Each byte value i indexes the digit table by its high nibble (i >>> 4) and its low
        // nibble (i & 15). For example, 167 gives indexes 10 and 7.
        for (i = 0; i < 256; i++) {
            digits2[i] = digits[i >>> 4];
            digits3[i] = digits[i & 15];
        }
    }

    public static byte[] toByteArray(ByteBuffer buffer) {
        int length = buffer.position();
        byte[] buf = new byte[length];
        // buffer.array() requires an accessible backing array. The copy starts at array index 0
        // and its length is the position, not the limit.
        System.arraycopy(buffer.array(), 0, buf, 0, length);
        return buf;
    }
}
