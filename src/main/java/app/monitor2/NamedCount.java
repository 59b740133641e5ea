package app.monitor2;

/**
 * Immutable pair holding a name and an integer count.
 */
public final class NamedCount {
    public final int count;
    public final String name;

    public NamedCount(String str, int i) {
        this.name = str;
        this.count = i;
    }
}
