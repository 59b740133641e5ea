/*
 * Exposes a Drawable's integer alpha, 0 to 255, as a named property for animators, reading and
 * writing straight through getAlpha and setAlpha without keeping any state of its own.
 */
package app.anim;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public final class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final DrawableAlphaProperty INSTANCE = new DrawableAlphaProperty();

    public DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
        new WeakHashMap<>();
    }

    @Override
    public Integer get(Drawable drawable) {
        return Integer.valueOf(drawable.getAlpha());
    }

    @Override
    public void set(Drawable object, Integer alpha) {
        object.setAlpha(alpha);
    }
}
