/*
 * Stores the six arguments of a composable call plus a mode, and replays them when invoked with a
 * Composer and an int. The last constructor argument picks the mode and the one before it is the
 * flag value, so the two int parameters must not be swapped. Mode 0 forwards to v_2.d and every
 * other mode forwards to v_2.e, with the same arguments in the same order and flags computed as
 * changedFlags | 1 passed through updateChangedFlags.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.crypto.tink.internal.v_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentSectionContent implements Function2 {
    /**
     * Only 0 is tested, so 1, -1 or any other value takes the default branch.
     */
    public final int mode;
    public final List items;
    public final String title;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function2 content;
    public final Function1 onChange;
    public final int changedFlags;

    public ContentSectionContent(List list, String str, Function0 function0, Function0 function02, Function2 function2, Function1 function1, int i, int i2) {
        this.mode = i2;
        this.items = list;
        this.title = str;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.content = function2;
        this.onChange = function1;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        int mode = this.mode;
        int hashCode = this.changedFlags;
        switch (mode) {
            case 0:
                List items = this.items;
                String title = this.title;
                Function0 onPrimary = this.onPrimary;
                Function0 onSecondary = this.onSecondary;
                Function2 content = this.content;
                Function1 onChange = this.onChange;
                Composer p02 = (Composer) p0;
                ((Integer) p1).intValue();
                // The incoming int p1 is unboxed, but the flags come from the stored value: with
                // changedFlags 2 the call receives updateChangedFlags(3).
                v_2.d(items, title, onPrimary, onSecondary, content, onChange, p02, RecomposeScopeImplKt.updateChangedFlags(hashCode | 1));
                return Unit.INSTANCE;
            default:
                List items2 = this.items;
                String title2 = this.title;
                Function0 onPrimary2 = this.onPrimary;
                Function0 onSecondary2 = this.onSecondary;
                Function2 content2 = this.content;
                Function1 onChange2 = this.onChange;
                Composer p03 = (Composer) p0;
                ((Integer) p1).intValue();
                v_2.e(items2, title2, onPrimary2, onSecondary2, content2, onChange2, p03, RecomposeScopeImplKt.updateChangedFlags(hashCode | 1));
                return Unit.INSTANCE;
        }
    }
}
