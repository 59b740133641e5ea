// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// a ready-made colour list for slices.
package com.github.mikephil.charting.utils;

public class ColorTemplate {
    private ColorTemplate() {
    }

    public static final int[] COLORFUL_COLORS = {
            0xFF5470C6, 0xFF91CC75, 0xFFFAC858, 0xFFEE6666, 0xFF73C0DE
    };
}
