/*
 * Animates one shared alpha across every direct child of a ViewGroup, keeping the last value as a
 * view tag so reads return what was set rather than any child's own alpha.
 */
package app.anim;

import android.util.Property;
import android.view.ViewGroup;

import com.drataza.phone.R;

public final class ChildrenAlphaProperty extends Property<ViewGroup, Float> {
    public static final ChildrenAlphaProperty INSTANCE = new ChildrenAlphaProperty();

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @Override
    public Float get(ViewGroup object) {
        Float value = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
        // With no tag stored yet, the group reports fully opaque 1.0.
        return value == null ? Float.valueOf(1.0f) : value;
    }

    @Override
    public void set(ViewGroup object, Float value) {
        // The tag is stored before the loop, so an empty group still remembers the value.
        object.setTag(R.id.mtrl_internal_children_alpha_tag, Float.valueOf(value));
        int i = 0;
        int childCount = object.getChildCount();
        if (childCount > 0) {
            while (true) {
                int index = i;
                i++;
                object.getChildAt(index).setAlpha(value);
                if (i >= childCount) {
                    return;
                }
            }
        }
    }
}
