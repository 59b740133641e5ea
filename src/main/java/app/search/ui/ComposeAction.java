/*
 * Packs the arguments of one of three screen composables into a Function2 so the same call can be
 * replayed with a Composer and change flags. The constructor overload chosen fixes mode, and
 * invoke dispatches on it. Each call ORs the lowest bit into the stored flags, runs them through
 * Compose's updateChangedFlags, and passes everything to the matching screen function, whose
 * argument orders differ.
 */
package app.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.crypto.tink.internal.v_2;

import app.ui.member.QueryMemberScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    public final int mode;
    public final List items;
    public final String keyword;
    /**
     * A String for modes 0 and 1 and a Function2 for mode 2; each constructor fixes the type that
     * invoke casts it to.
     */
    public final Object content;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Function1 onChange;
    /**
     * Flags from the original call; invoke uses these and not the flags it is given.
     */
    public final int changed;

    /**
     * The two String-content constructors differ only in whether onAction or onSelect comes first;
     * this order gives mode 1.
     */
    public ComposeAction(List items, String keyword, String content, Function0 onAction, Function1 onSelect, Function0 onDismiss, Function1 onChange, int changed) {
        this.mode = 1;
        this.items = items;
        this.keyword = keyword;
        this.content = content;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer;
        int $dirty;
        switch (this.mode) {
            case 0: {
                String text = (String) this.content;
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Mode 0 passes the same values as mode 1, with the flags first.
                SearchDishScreenKt.SearchDishScreen($dirty, composer, this.keyword, text, this.items, this.onAction, this.onDismiss, this.onSelect, this.onChange);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) this.content;
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                v_2.f($dirty, composer, this.keyword, text, this.items, this.onAction, this.onDismiss, this.onSelect, this.onChange);
                return Unit.INSTANCE;
            }
            default: {
                Function2 function2 = (Function2) this.content;
                composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // queryMemberScreen takes the composer and flags last, unlike the other two calls.
                QueryMemberScreenKt.queryMemberScreen(this.items, this.keyword, this.onAction, this.onDismiss, function2, this.onSelect, this.onChange, composer, $dirty);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * onSelect before onAction gives mode 0.
     */
    public ComposeAction(List items, String keyword, String content, Function1 onSelect, Function0 onAction, Function0 onDismiss, Function1 onChange, int changed) {
        this.mode = 0;
        this.items = items;
        this.keyword = keyword;
        this.content = content;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onChange = onChange;
        this.changed = changed;
    }

    /**
     * The Function2 content gives mode 2 and is passed through to queryMemberScreen.
     */
    public ComposeAction(List items, String keyword, Function0 onAction, Function0 onDismiss, Function2 content, Function1 onSelect, Function1 onChange, int changed) {
        this.mode = 2;
        this.items = items;
        this.keyword = keyword;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.changed = changed;
    }
}
