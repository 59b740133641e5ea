/*
 * Stores every argument of one BadgeVoiceLogScreen call, ten values and callbacks plus the changed
 * bits, so invoke can repeat that exact call with whichever composer it is given.
 */
package app.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final List items;
    public final List entries;
    public final String title;
    public final Set selectedIds;
    /**
     * Boxed Long, so it can be null and is passed on as is.
     */
    public final Long timestamp;
    public final String subtitle;
    public final Function0 onRetry;
    public final Function1 onSelect;
    public final Function1 onChange;
    public final Function2 content;
    /**
     * Changed bits of the original call. invoke ORs in 1 before updateChangedFlags so the repeated
     * call is forced to recompose; for example, 4 becomes 5.
     */
    public final int changedBits;

    public ScreenContentLambda(
            List items,
            List entries,
            String title,
            Set selectedIds,
            Long timestamp,
            String subtitle,
            Function0 onRetry,
            Function1 onSelect,
            Function1 onChange,
            Function2 content,
            int changedBits) {
        this.items = items;
        this.entries = entries;
        this.title = title;
        this.selectedIds = selectedIds;
        this.timestamp = timestamp;
        this.subtitle = subtitle;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.content = content;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Arguments reach BadgeVoiceLogScreen in constructor order, so a new parameter must go at
        // the same position in the fields, the constructor and this call.
        List items = this.items;
        List entries = this.entries;
        String title = this.title;
        Set selectedIds = this.selectedIds;
        Long timestamp = this.timestamp;
        String subtitle = this.subtitle;
        Function0 onRetry = this.onRetry;
        Function1 onSelect = this.onSelect;
        Function1 onChange = this.onChange;
        Function2 content = this.content;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        BadgeVoiceLogScreenKt.BadgeVoiceLogScreen(items, entries, title, selectedIds, timestamp, subtitle, onRetry, onSelect, onChange, content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
