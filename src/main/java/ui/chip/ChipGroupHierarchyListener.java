/*
 * Tracks chips added to or removed from one ChipGroup and keeps that group's internal registry in
 * step. Additions give an id-less chip a generated id, store it by id in the registry's map a, and
 * attach a TypedHolder so ChipCheckedListener can reach the registry. Removals undo this. Every
 * event, whether for a chip or another view, is then passed on to parentListener if one is set.
 */
package ui.chip;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.imagecache.TypedHolder;

public final class ChipGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    /**
     * An optional second listener that receives each event after this one's own handling.
     */
    public ViewGroup.OnHierarchyChangeListener parentListener;
    public final ChipGroup chipGroup;

    public ChipGroupHierarchyListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewAdded(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        // Only direct Chip children of this group are tracked. Other views go straight to
        // parentListener.
        if (parent == chipGroup && (child instanceof Chip)) {
            // -1 means the view has no id. Without a generated id, every such chip would share key
            // -1 in the registry and overwrite the others.
            if (child.getId() == -1) {
                child.setId(ViewCompat.generateViewId());
            }
            com.google.android.material.internal.a_2 group = chipGroup.p;
            Chip chip = (Chip) child;
            group.a.put(chip.getId(), chip);
            // A chip that is checked on arrival is handed to the registry at once, not through the
            // listener.
            if (chip.isChecked()) {
                group.a(chip);
            }
            // Tag 16 selects the holder's behaviour. ChipCheckedListener later reads this holder
            // from the chip.
            chip.setInternalOnCheckedChangeListener(new TypedHolder(group, 16));
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.parentListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override // android.view.ViewGroup.OnHierarchyChangeListener
    public final void onChildViewRemoved(View parent, View child) {
        ChipGroup chipGroup = this.chipGroup;
        if (parent == chipGroup && (child instanceof Chip)) {
            com.google.android.material.internal.a_2 group = chipGroup.p;
            Chip chip = (Chip) child;
            group.getClass();
            // Detaching first stops later toggles of the removed chip from reaching the registry.
            // The chip's id is then dropped from maps a and b.
            chip.setInternalOnCheckedChangeListener(null);
            group.a.remove(Integer.valueOf(chip.getId()));
            group.b.remove(chip.getId());
        }
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.parentListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
