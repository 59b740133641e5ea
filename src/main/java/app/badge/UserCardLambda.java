/*
 * Restarts BadgeBindScreen with all fourteen values captured from its first call. The screen gets
 * a list, a user record, three strings, a boolean and six callbacks. Because it has more
 * parameters than one change mask can describe, it receives two masks. invoke unboxes and drops
 * its int argument, then forwards the captured values in constructor order.
 */
package app.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drataza.phone.network.resp.GetUserResp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that invokes BadgeBindScreen again with all captured arguments.
public final class UserCardLambda implements Function2 {
    public final boolean enabled;
    public final String hint;
    public final List items;
    public final Function1 onDelete;
    public final Function1 onEdit;
    public final Function1 onOpen;
    public final Function0 onRefresh;
    public final Function1 onShare;
    public final Function0 onClick;
    public final String subtitle;
    public final String title;
    /**
     * First change mask; bit 0 is set before updateChangedFlags on each restart.
     */
    public final int flags;
    public final GetUserResp user;
    /**
     * Second change mask, covering the later parameters; it goes through updateChangedFlags
     * without bit 0 set, since only the first mask carries that bit.
     */
    public final int flags2;

    /**
     * The argument order matches BadgeBindScreen's parameter order, which invoke repeats, so a
     * swap of two same-typed callbacks here would silently swap their roles on screen.
     */
    public UserCardLambda(List items, GetUserResp user, String title, String subtitle, boolean enabled, String hint, Function0 onClick, Function1 onEdit, Function1 onDelete, Function1 onShare, Function1 onOpen, Function0 onRefresh, int flags, int flags2) {
        this.items = items;
        this.user = user;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.hint = hint;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onOpen = onOpen;
        this.onRefresh = onRefresh;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        List items = this.items;
        GetUserResp user = this.user;
        String title = this.title;
        String subtitle = this.subtitle;
        boolean enabled = this.enabled;
        String hint = this.hint;
        Function0 onClick = this.onClick;
        Function1 onEdit = this.onEdit;
        Function1 onDelete = this.onDelete;
        Function1 onShare = this.onShare;
        Function1 onOpen = this.onOpen;
        Function0 onRefresh = this.onRefresh;

        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Every captured value goes on as it is, so the restarted screen sees the same list and
        // callback instances as the first call.
        BadgeBindScreenKt.BadgeBindScreen(items, user, title, subtitle, enabled, hint, onClick, onEdit, onDelete,
                onShare, onOpen, onRefresh, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags2));
        return Unit.INSTANCE;
    }
}
