/*
 * Draws one tab title as text: bold and in the theme's primary color when the tab is selected, and
 * normal weight in the on-surface-variant color otherwise. It is the content lambda given to each
 * tab by the kind 0 body of ComposableSlot, which supplies the selected flag and the title.
 */
package app.main;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import app.ui.compose.MangledCall;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabTitleText implements Function2 {
    public final boolean selected;
    public final String text;

    public TabTitleText(boolean z, String str) {
        this.selected = z;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long color;
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips when the low two bits of the mask report no change and the composer can skip. Both
        // fields are fixed at construction, so a different style needs a new instance.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-227732095, intValue, -1, "com.drataza.phone.MainActivity.MainHost.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:178)");
            }
            FontWeight.Companion companion = FontWeight.Companion;
            boolean z = this.selected;
            FontWeight bold = z ? companion.getBold() : companion.getNormal();
            // Each branch reads its color inside its own replace group with a distinct key, so
            // switching selection swaps the group instead of mismatching composition slots.
            if (z) {
                composer.startReplaceGroup(1280818442);
                color = (Long) MangledCall.call(ColorScheme.class, "getPrimary-0d7_KjU", MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1280820851);
                color = (Long) MangledCall.call(ColorScheme.class, "getOnSurfaceVariant-0d7_KjU", MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
                composer.endReplaceGroup();
            }
            // Text, color and weight are the only values set here, and the other arguments are
            // passed as empty values. The color read above is cast to Long before being passed.
            MangledCall.call(TextKt.class, "Text--4IGK_g", null, this.text, null, color, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131034);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
