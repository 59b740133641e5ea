/*
 * On every frame, blends two colors by the animator's fraction and applies the result to the
 * toolbar drawable. The result also goes to the app bar's drawable D when its tag E matches
 * targetColorKey. Only the default colors of the two ColorStateList values are used, so their
 * per-state colors play no part.
 */
package app.ui.view;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.appbar.AppBarLayout;

import color.ColorPalette;

import java.util.ArrayList;

import shape.ProgressShapeDrawable;

public final class AppBarColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final ColorStateList normalColors;
    public final ColorStateList pressedColors;
    public final ProgressShapeDrawable toolbarTint;
    public final Integer targetColorKey;

    public AppBarColorAnimator(AppBarLayout appBar,
                                ColorStateList normalColors,
                                ColorStateList pressedColors,
                                ProgressShapeDrawable toolbarTint,
                                Integer targetColorKey) {
        this.appBar = appBar;
        this.normalColors = normalColors;
        this.pressedColors = pressedColors;
        this.toolbarTint = toolbarTint;
        this.targetColorKey = targetColorKey;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int i = AppBarLayout.H;
        AppBarLayout appBarLayout = this.appBar;
        // getClass() makes a null appBar fail here, before any drawable changes.
        appBarLayout.getClass();
        float f = ((Float) animation.getAnimatedValue()).floatValue();
        int normalColor = normalColors.getDefaultColor();
        int pressedColor = pressedColors.getDefaultColor();
        int blended = ColorPalette.evaluateColor(f, normalColor, pressedColor);
        // A single-color list, so the fill is the same in every view state.
        ColorStateList blendedList = ColorStateList.valueOf(blended);
        ProgressShapeDrawable tint = this.toolbarTint;
        tint.setFillColor(blendedList);
        if (appBarLayout.D != null) {
            Integer tag = appBarLayout.E;
            // A null tag or a null targetColorKey skips the tint. Integer.equals compares values,
            // so two distinct Integer objects with the same value still match.
            if ((tag != null && tag.equals(this.targetColorKey))) {
                DrawableCompat.setTint(appBarLayout.D, blended);
            }
        }
        ArrayList slots = appBarLayout.z;
        if (!slots.isEmpty()) {
            for (Object callback : slots) {
                com.bumptech.glide.j_2.c(callback);
                if (tint.shapeState.shadow != null) {
                    throw null;
                }
            }
        }
    }
}
