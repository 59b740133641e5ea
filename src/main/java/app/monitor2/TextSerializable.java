/*
 * Base for types that read and write themselves through JceStream and render their fields as text.
 * toString starts appendFields at indent level 0 with a fresh builder.
 */
package app.monitor2;

import java.io.Serializable;

public abstract class TextSerializable implements Serializable {
    public abstract void mergeFrom(JceStream jceInputStream);

    public abstract void writeTo(JceStream jceOutputStream);

    public abstract void appendFields(int indentLevel, StringBuilder sb);

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendFields(0, sb);
        return sb.toString();
    }
}
