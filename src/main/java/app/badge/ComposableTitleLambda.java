/*
 * Restarts a two-line clickable row with its captured title, subtitle, click callback and change
 * mask. invoke takes the composer and a boxed int, keeps only the composer, and calls one of two
 * row composables picked by index. Both targets take the same argument list, so the captured
 * values go through in the same order.
 */
package app.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.table.mapping.TableMappingScreenKt;

// Restart lambda for row composables that take a title, a subtitle and a click callback.
public final class ComposableTitleLambda implements Function2 {
    /**
     * 0 calls BadgeBindScreenKt.SelectRow; any other value calls TableMappingScreenKt.MappingRow.
     */
    public final int caseIndex;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;
    public final int flags;

    /**
     * Title comes first and the index last, as in the targets' own argument order plus the two
     * ints.
     */
    public ComposableTitleLambda(String title, String subtitle, Function0 onClick, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int caseIndex = this.caseIndex;
        final Function0 onClick = this.onClick;
        final String subtitle = this.subtitle;
        final String title = this.title;
        final int flags = this.flags;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The captured mask has bit 0 set and passes through updateChangedFlags before the
                // call; the int passed to invoke is never used.
                BadgeBindScreenKt.SelectRow(title, subtitle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TableMappingScreenKt.MappingRow(title, subtitle, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
