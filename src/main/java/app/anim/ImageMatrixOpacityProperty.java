/*
 * Serves two animator properties from one class, chosen by the constructor: an ImageView's image
 * matrix, or the label opacity of an extended floating action button, given as a fraction of the
 * alpha its state color would normally have. Reads and writes branch on kind, and the second field
 * holds whatever helper that kind needs.
 */
package app.anim;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Matrix;
import android.util.Property;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import fab.FabStyleHolder;

/* kind 0 animates an ImageView's image matrix, any other kind the label opacity of an extended FAB. */
public final class ImageMatrixOpacityProperty extends Property {
    public final int kind;
    /**
     * Holds a reusable Matrix for kind 0 and the FabStyleHolder for kind 1.
     */
    public final Object imageMatrixProperty;

    public ImageMatrixOpacityProperty(FabStyleHolder holder) {
        super(Float.class, "LABEL_OPACITY_PROPERTY");
        this.kind = 1;
        this.imageMatrixProperty = holder;
    }

    public ImageMatrixOpacityProperty() {
        super(Matrix.class, "imageMatrixProperty");
        this.kind = 0;
        this.imageMatrixProperty = new Matrix();
    }

    @Override
    public Object get(Object obj) {
        switch (this.kind) {
            case 0:
                ImageView iv = (ImageView) obj;
                Matrix m = (Matrix) this.imageMatrixProperty;
                // Copies into the one shared Matrix and returns it, so each get overwrites the
                // result of the one before.
                m.set(iv.getImageMatrix());
                return m;
            default:
                ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) obj;
                int textAlpha = Color.alpha(fab.L.getColorForState(fab.getDrawableState(), ((FabStyleHolder) this.imageMatrixProperty).style.L.getDefaultColor()));
                // The current text alpha divided by the state color's alpha; 128 over 255 gives
                // about 0.50, and a state alpha of 0 divides by zero.
                float currentAlpha = (((Color.alpha(fab.getCurrentTextColor()) / 255.0f) - 0.0f) / ((textAlpha / 255.0f) - 0.0f)) + 0.0f;
                LinearInterpolator linearInterpolator = ColorPalette.interpolator;
                return Float.valueOf((currentAlpha * 1.0f) + 0.0f);
        }
    }

    @Override
    public void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((ImageView) obj).setImageMatrix((Matrix) obj2);
                return;
            default:
                ExtendedFloatingActionButton fab = (ExtendedFloatingActionButton) obj;
                Float newCurrentAlpha = (Float) obj2;
                int baseColor = fab.L.getColorForState(fab.getDrawableState(), ((FabStyleHolder) this.imageMatrixProperty).style.L.getDefaultColor());
                float baseAlpha = Color.alpha(baseColor) / 255.0f;
                float currentAlpha = ((baseAlpha - 0.0f) * newCurrentAlpha.floatValue()) + 0.0f;
                LinearInterpolator linearInterpolator = ColorPalette.interpolator;
                // Keeps the base color's RGB and scales only alpha, then truncates: a base alpha
                // of 255 at 0.5 gives 127.5, which the cast turns into 127.
                ColorStateList columnAlphaColorStateList = ColorStateList.valueOf(Color.argb((int) ((currentAlpha + 0.0f) * 255.0f), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor)));
                // At exactly 1.0 the state list fab.L itself goes back to fab.f instead of the
                // flat single-color list.
                if (newCurrentAlpha.floatValue() == 1.0f) {
                    fab.f(fab.L);
                    return;
                } else {
                    fab.f(columnAlphaColorStateList);
                    return;
                }
        }
    }
}
