// Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served here:
// the chart's description text; the app only switches it off, and this stand-in draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
