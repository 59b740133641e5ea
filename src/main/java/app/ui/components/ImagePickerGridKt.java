/*
 * Lays out a list of photos in a FlowRow with 8 dp gaps between items and between rows, and lets
 * Compose skip the whole call when none of its six parameters changed. Each parameter owns a
 * three-bit slot in dirty. The slot is filled from the caller's changed bits, from a fresh
 * comparison with the last composition, or with a fixed value when the default is used. Defaults
 * (an empty Modifier, 9 items, 80 dp) are filled in only when the body runs, and the restart
 * callback receives the values as they stand after that step.
 */
package app.ui.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ImagePickerGridKt {
    public static final void ImagePickerGrid(final List photos, final Function0 onAddClick, final Function1 onItemClick, Modifier modifier, int maxCount, float dpSize, Composer composer, final int changed, final int defaults) {
        Composer restartGroup = composer.startRestartGroup(2005107912);
        int dirty = changed;
        // A defaulted parameter gets its slot set to 6, which includes the unchanged bit 2, so a
        // default alone never stops the skip check below from passing.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartGroup.changedInstance(photos) ? 4 : 2;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartGroup.changedInstance(onAddClick) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartGroup.changedInstance(onItemClick) ? 256 : 128;
        }
        final int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartGroup.changed(modifier) ? 2048 : 1024;
        }
        final int defaultMaxCount = defaults & 16;
        if (defaultMaxCount != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartGroup.changed(maxCount) ? 16384 : 8192;
        }
        final int defaultSize = defaults & 32;
        if (defaultSize != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restartGroup.changed(dpSize) ? 131072 : 65536;
        }
        // Skip only when no parameter changed and the composer allows skipping.
        if ((dirty & 74899) != 74898 || !restartGroup.getSkipping()) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (defaultMaxCount != 0) {
                maxCount = 9;
            }
            if (defaultSize != 0) {
                dpSize = Dp.constructor_impl(80);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2005107912, dirty, -1, "com.example.phone.ui.components.ImagePickerGrid (ImagePickerGrid.kt:31)");
            }
            // (dirty >> 9) & 14 moves the modifier slot (values 1024, 2048 or 3072) down to the
            // position of FlowRow's first parameter; for example 3072 becomes 6. The content
            // lambda is remembered under a fixed key and gets photos, maxCount, dpSize and both
            // callbacks.
            FlowLayoutKt.FlowRow(modifier, Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(8)), Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(8)), 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1069600019, true, new ImagePickerGridContent(photos, maxCount, dpSize, onAddClick, onItemClick), restartGroup, 54), restartGroup, (dirty >> 9) & 14 | 1573296, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImagePickerGridRestart(photos, onAddClick, onItemClick, modifier, maxCount, dpSize, changed, defaults));
        }
    }
}
