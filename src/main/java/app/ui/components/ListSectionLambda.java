/*
 * Stores every argument of one PickerColumn call (title, items, selection index, three callbacks
 * and modifier) so that Compose can run it again through this Function2. invoke uses its Integer
 * argument only by unboxing it. It forwards the stored changed mask with bit 0 set, together with
 * the stored defaults mask.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose callback that calls PickerColumn again with the captured arguments.
public final class ListSectionLambda implements Function2 {
    public final String title;
    public final List items;
    public final int selectedIndex;
    public final Function1 callback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Modifier modifier;
    /**
     * Changed mask from the first call; a stored 0 is forwarded as 1, which makes PickerColumn run
     * rather than skip.
     */
    public final int changed;
    public final int defaults;

    public ListSectionLambda(String title, List items, int selectedIndex, Function1 callback, Function1 secondCallback,
            Function1 thirdCallback, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.callback = callback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        String title = this.title;
        List items = this.items;
        int selectedIndex = this.selectedIndex;
        Function1 callback = this.callback;
        Function1 secondCallback = this.secondCallback;
        Function1 thirdCallback = this.thirdCallback;
        Modifier modifier = this.modifier;
        int defaults = this.defaults;
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The arguments keep the constructor's order, with the composer inserted before the two
        // masks.
        TwoColumnPickerScreenKt.PickerColumn(title, items, selectedIndex, callback, secondCallback, thirdCallback,
                modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
