/*
 * Blends two ARGB colors for animators by turning red, green and blue into linear light with a 2.2
 * power, interpolating there, and converting back with the inverse power, while alpha is blended
 * directly.
 */
package app.anim;

import android.animation.TypeEvaluator;

public final class ColorEvaluator implements TypeEvaluator<Integer> {
    public static final ColorEvaluator INSTANCE = new ColorEvaluator();

    @Override
    public final Integer evaluate(float f, Integer num, Integer num2) {
        return evaluateColor(f, num, num2);
    }

    /* Interpolates ARGB colors with the color channels in linear (gamma 2.2) space. */
    public static Integer evaluateColor(float fraction, Integer startValue, Integer endValue) {
        float startA = ((startValue.intValue() >> 24) & 255) / 255.0f;
        float startR = (float) Math.pow(((startValue.intValue() >> 16) & 255) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startValue.intValue() >> 8) & 255) / 255.0f, 2.2d);
        float startB = (float) Math.pow((startValue.intValue() & 255) / 255.0f, 2.2d);
        float endR = (float) Math.pow(((endValue.intValue() >> 16) & 255) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endValue.intValue() >> 8) & 255) / 255.0f, 2.2d);
        float endB = (float) Math.pow((endValue.intValue() & 255) / 255.0f, 2.2d);
        // Alpha is not converted, so a half-way fraction between alpha 0 and 255 gives 127.5,
        // which rounds to 128.
        float a = (((endValue.intValue() >> 24) & 255) / 255.0f - startA) * fraction + startA;
        float r = (endR - startR) * fraction + startR;
        float g = (endG - startG) * fraction + startG;
        float b = (endB - startB) * fraction + startB;
        // 0.4545... is 1/2.2 and undoes the linearization; black to white at fraction 0.5 gives
        // linear 0.5, then 0.5^(1/2.2) ≈ 0.730, times 255 rounds to 186, so the result is
        // 0xFFBABABA rather than 0xFF808080.
        float outR = ((float) Math.pow(r, 0.45454545454545453d)) * 255.0f;
        float outG = ((float) Math.pow(g, 0.45454545454545453d)) * 255.0f;
        float outB = ((float) Math.pow(b, 0.45454545454545453d)) * 255.0f;
        return Integer.valueOf(Math.round(outB) | ((Math.round(outR) << 16) | (Math.round(a * 255.0f) << 24) | (Math.round(outG) << 8)));
    }
}
