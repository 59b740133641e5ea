package app.crypto.keyset;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Provides read only access to a map. */
public final class ReadOnlyMap<K extends Object, V extends Object> {

  /**
   * A single shared instance, built once when the class loads.
   */
  public static final ReadOnlyMap EMPTY;

  public final Map<K, V> entries;

  static {
    // The builder's map may only be taken once (Tink's MonitoringAnnotations.Builder); here the
    // builder is this block, so the map is fresh.
    HashMap map = new HashMap();
    if (map == null) {
      throw new IllegalStateException("cannot call build() twice");
    }
    ReadOnlyMap empty = new ReadOnlyMap(Collections.unmodifiableMap(map));
    EMPTY = empty;
  }

  /**
   * The map is kept as given with no copy, so later changes to it show through this wrapper.
   */
  public ReadOnlyMap(Map<K, V> entries) {
    this.entries = entries;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof ReadOnlyMap)) {
      return false;
    }

    ReadOnlyMap<?, ?> that = (ReadOnlyMap<?, ?>) other;
    // equals and hashCode both delegate to the wrapped map. Instances with equal entries compare
    // equal whatever Map class backs them.
    return this.entries.equals(that.entries);
  }

  @Override
  public int hashCode() {
    return entries.hashCode();
  }

  @Override
  public String toString() {
    return entries.toString();
  }
}
