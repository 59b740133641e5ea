/*
 * Stores a list, a label, two callbacks and changed flags so invoke can repeat one of three
 * list-screen calls, chosen by mode. Every branch passes the same arguments in the same order,
 * with the flags ORed with 1 and run through updateChangedFlags first.
 */
package app.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.data.HastenRecordUi;

/**
 * Restart lambda for three list screens that take changed flags, composer, label, items and two
 * callbacks in that order. Mode 0 calls BadgeListScreen, 1 calls ReportDates.c, and any other mode
 * calls HastenRecordListScreen.
 */
public final class ComposeSwitchLambda implements Function2 {
    // Selects which list screen this restart lambda calls.
    public final int mode;
    public final List items;
    public final String label;
    public final Function0 onClick;
    public final Function1 onChange;
    public final int flags;

    /**
     * Always builds mode 0. title becomes label, and the one-argument onBack becomes onChange, so
     * it reaches BadgeListScreen as its last argument.
     */
    public ComposeSwitchLambda(List items, String title, Function0 onClick, Function1 onBack, int changed) {
        this.mode = 0;
        this.items = items;
        this.label = title;
        this.onClick = onClick;
        this.onChange = onBack;
        this.flags = changed;
    }

    /**
     * Takes the Function1 before the Function0, the reverse of the other constructor, and stores
     * onSelect as onChange and onQuery as onClick. Passing mode 0 here behaves the same as the
     * first constructor.
     */
    public ComposeSwitchLambda(List apps, String query, Function1 onSelect, Function0 onQuery, int changed, int mode) {
        this.mode = mode;
        this.items = apps;
        this.label = query;
        this.onChange = onSelect;
        this.onClick = onQuery;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        int flags = this.flags;
        switch (mode) {
            case 0: {
                List items = this.items;
                String label = this.label;
                Function0 onClick = this.onClick;
                Function1 onChange = this.onChange;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // With flags = 0 the call receives updateChangedFlags(1), so the lowest bit forces
                // BadgeListScreen to recompose rather than skip.
                BadgeScreenKt.BadgeListScreen(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, label, items, onClick, onChange);
                return Unit.INSTANCE;
            }
            case 1: {
                List items = this.items;
                String label = this.label;
                Function1 onChange = this.onChange;
                Function0 onClick = this.onClick;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                com.bumptech.glide.ReportDates.c(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, label, items, onClick, onChange);
                return Unit.INSTANCE;
            }
            // Any mode other than 0 or 1, including negative values, ends here.
            default: {
                List items = this.items;
                String label = this.label;
                Function1 onChange = this.onChange;
                Function0 onClick = this.onClick;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int staticStable = HastenRecordUi.ZeroValue;
                HastenRecordUi.HastenRecordListScreen(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer, label, items, onClick, onChange);
                return Unit.INSTANCE;
            }
        }
    }
}
