/*
 * Stores the arguments of one selectOpenTablePatrolListScreen call and replays them when invoked
 * with a Composer, returning Unit; the second invoke argument is never read.
 */
package patrol;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionListContent implements Function2 {
   public final List sessions;
   public final String title;
   public final String subtitle;
   public final String status;
   public final Function1 onClick;
   public final Function0 onEdit;
   public final Function0 onShare;
   public final Function0 onDelete;
   public final Function1 onSelect;
   public final Function0 onRefresh;
   public final Function1 onFilter;
   /**
    * The two flag words from the first call; invoke ORs 1 into the first only, so 0 becomes 1 and
    * 5 stays 5, before both pass through updateChangedFlags.
    */
   public final int changedFlags;
   public final int changedFlags2;

   /**
    * Fields follow the screen function's parameter order, which invoke relies on when it passes
    * them by position.
    */
   public SessionListContent(List sessions, String title, String subtitle, String status, Function1 onClick, Function0 onEdit, Function0 onShare, Function0 onDelete, Function1 onSelect, Function0 onRefresh, Function1 onFilter, int changedFlags, int changedFlags2) {
      this.sessions = sessions;
      this.title = title;
      this.subtitle = subtitle;
      this.status = status;
      this.onClick = onClick;
      this.onEdit = onEdit;
      this.onShare = onShare;
      this.onDelete = onDelete;
      this.onSelect = onSelect;
      this.onRefresh = onRefresh;
      this.onFilter = onFilter;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      // Each stored field is passed as held; the sessions list reference is kept here without a
      // copy, so changes the caller makes to it show up in a replay.
      OpenTablePatrolScreenKt.selectOpenTablePatrolListScreen(this.sessions, this.title, this.subtitle, this.status, this.onClick, this.onEdit, this.onShare, this.onDelete, this.onSelect, this.onRefresh, this.onFilter, (Composer)var1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
      return Unit.INSTANCE;
   }
}
