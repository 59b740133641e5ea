/*
 * Tints backgrounds in the theme surface colour according to elevation, using overlay settings
 * read once from the theme. Other colours are returned untouched. The overlay is blended in by
 * elevation, a faint accent is added if one is set, and the input alpha is restored.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.drataza.phone.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {
    /**
     * Math.round(5.1) gives 5, the accent layer's alpha out of 255.
     */
    public static final int ACCENT_ALPHA = (int) Math.round(5.1000000000000005);
    public final boolean enabled;
    public final int overlayColor;
    public final int accentColor;
    public final int surfaceColor;
    public final float density;

    public ElevationOverlayProvider(Context context) {
        boolean enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = enabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }

    public final int applyElevationOverlay(float elevation, int color) {
        // Alpha is ignored when comparing with the surface colour, so a translucent surface colour
        // still gets the overlay.
        if (!this.enabled || ColorUtils.setAlphaComponent(color, 255) != this.surfaceColor) {
            return color;
        }
        // The fraction is (4.5·ln(1 + elevation/density) + 2)/100, capped at 1, and 0 when density
        // or elevation is not positive. For elevation equal to density, 4.5·0.693 + 2 gives about
        // 0.051.
        float min = (this.density <= 0.0f || elevation <= 0.0f) ? 0.0f : Math.min(((((float) Math.log1p((double) (elevation / this.density))) * 4.5f) + 2.0f) / 100.0f, 1.0f);
        int alpha = Color.alpha(color);
        int blended = MaterialColors.layer(ColorUtils.setAlphaComponent(color, 255), this.overlayColor, min);
        if (min > 0.0f && this.accentColor != 0) {
            blended = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(this.accentColor, ACCENT_ALPHA), blended);
        }
        return ColorUtils.setAlphaComponent(blended, alpha);
    }
}
