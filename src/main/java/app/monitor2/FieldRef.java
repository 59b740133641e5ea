/*
 * Pairs a class with a field name, plus a Field slot starting null and a resolved flag starting
 * false.
 */
package app.monitor2;

import java.lang.reflect.Field;

public final class FieldRef {
    public final String fieldName;

    public final Class declaringClass;

    public Field field = null;

    public boolean fieldResolved = false;

    public FieldRef(Class declaringClass, String fieldName) {
        super();
        this.declaringClass = declaringClass;
        this.fieldName = fieldName;
    }

}
