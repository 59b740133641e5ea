/*
 * Mutable pair of a byte value and an int size.
 */
package app.monitor2;

public final class FieldTag {
    public byte value;
    public int size;
}
