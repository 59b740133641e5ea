/*
 * Relays a chip's checked-state change, first to the internal listener installed by
 * ChipGroupHierarchyListener and then to the chip's own listener in field m. When the internal
 * listener is present, its TypedHolder target is called with the chip, and d() runs only when that
 * call returns true.
 */
package ui.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import app.imagecache.TypedHolder;

public final class ChipCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckedListener(Chip chip) {
        this.chip = chip;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip chip = this.chip;
        // Null when the chip does not belong to a group that installed a holder, so the group step
        // is skipped.
        com.google.android.material.internal.i_2 internalListener = chip.n;
        if (internalListener != null) {
            TypedHolder holder = (TypedHolder) internalListener;
            if (isChecked) {
                // Checking calls a(chip), and unchecking calls e(chip, group.e). Either way, d()
                // follows only on a true result.
                if (((com.google.android.material.internal.a_2) holder.target).a(chip)) {
                    ((com.google.android.material.internal.a_2) holder.target).d();
                }
            } else {
                com.google.android.material.internal.a_2 group = (com.google.android.material.internal.a_2) holder.target;
                if (group.e(chip, group.e)) {
                    ((com.google.android.material.internal.a_2) holder.target).d();
                }
            }
        }
        // The chip's own listener runs after the group step, so it sees the group already updated.
        CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.m;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
        }
    }
}
