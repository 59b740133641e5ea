/*
 * Progress value supplier: each call to invoke reads the stored percent and returns a boxed Float.
 * The result does not depend on the variant.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

/* Maps a percentage to a 0..1 fraction, clamping it to 0..100 first. */
public final class PercentFraction implements Function0 {

    public final int variant;
    public final int percent;

    public PercentFraction(int percent, int variant) {
        this.variant = variant;
        this.percent = percent;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int i = this.percent;
                // Examples: 150 is clamped to 100 and gives 1.0f, -5 gives 0.0f, and 42 gives
                // 0.42f.
                return Float.valueOf(RangesKt.coerceIn(i, 0, 100) / 100.0f);
            default:
                int i10 = this.percent;
                return Float.valueOf(RangesKt.coerceIn(i10, 0, 100) / 100.0f);
        }
    }
}
