// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// a labelled list of entries with the colours they are drawn in (cycled when there are fewer colours
// than entries).
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();

    protected DataSet(List<T> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        this.label = label;
        colors.add(0xFF80A8E0);
    }

    public List<T> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** One colour for every entry. */
    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    public List<Integer> getColors() {
        return colors;
    }

    /** The colour of the entry at index. */
    public int getColor(int index) {
        return colors.isEmpty() ? 0xFF80A8E0 : colors.get(index % colors.size());
    }
}
