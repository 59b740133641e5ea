/*
 * Captures every argument of one SelectOpenTablePatrolAddScreen call so the call can be replayed
 * later with a fresh Composer. invoke passes the stored strings, lists, callbacks and change flags
 * back in the same order and returns Unit.
 */
package patrol;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.jalmeria.BuglyUtils;

public final class PatrolScreenContent implements Function2 {
   public final String title;
   public final List items;
   public final String subtitle;
   public final String status;
   public final String code;
   public final List tags;
   public final String remark;
   public final Function0 onClick;
   public final Function1 onSelect;
   public final Function1 onChange;
   public final Function1 onDelete;
   public final Function0 onRefresh;
   public final Function1 onOpen;
   public final Function0 onBack;
   /**
    * Change flags of the original call, kept so that a replay can hand them back to the screen
    * function.
    */
   public final int changedFlags;
   public final int changedFlags2;

   public PatrolScreenContent(String title, List items, String subtitle, String status, String code, List tags, String remark, Function0 onClick, Function1 onSelect, Function1 onChange, Function1 onDelete, Function0 onRefresh, Function1 onOpen, Function0 onBack, int changedFlags, int changedFlags2) {
      this.title = title;
      this.items = items;
      this.subtitle = subtitle;
      this.status = status;
      this.code = code;
      this.tags = tags;
      this.remark = remark;
      this.onClick = onClick;
      this.onSelect = onSelect;
      this.onChange = onChange;
      this.onDelete = onDelete;
      this.onRefresh = onRefresh;
      this.onOpen = onOpen;
      this.onBack = onBack;
      this.changedFlags = changedFlags;
      this.changedFlags2 = changedFlags2;
   }

   /**
    * The second argument is ignored; only the Composer is used, and Unit is returned once the
    * screen function finishes.
    */
   @Override
   public final Object invoke(Object var1, Object var2) {
      // changedFlags | 1 forces bit 0 on before updateChangedFlags, so flags 6 become 7 and 7
      // stays 7, while changedFlags2 is passed without that bit.
      BuglyUtils.SelectOpenTablePatrolAddScreen(this.title, this.items, this.subtitle, this.status, this.code, this.tags, this.remark, this.onClick, this.onSelect, this.onChange, this.onDelete, this.onRefresh, this.onOpen, this.onBack, (Composer)var1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2));
      return Unit.INSTANCE;
   }
}
