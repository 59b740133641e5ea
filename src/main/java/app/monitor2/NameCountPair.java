/*
 * Immutable, serializable name with a count; SortComparator mode 1 orders these.
 */
package app.monitor2;

import java.io.Serializable;

public final class NameCountPair implements Serializable {
    public final String name;
    public final int count;

    public NameCountPair(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
