/*
 * A Function1 with two behaviours chosen by kind: kind 0 reacts to a swipe-to-dismiss value, and
 * any other kind reports a Boolean change for a TalkieConfigResp through a two-argument callback.
 */
package patrol;

import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.runtime.MutableState;

import com.drataza.phone.network.resp.OpenTablePatrolResp;
import com.drataza.phone.network.resp.TalkieConfigResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwipeDismissHandler implements Function1 {
   public final int kind;
   /**
    * For kind 0, callback holds the OpenTablePatrolResp and data the MutableState; otherwise
    * callback is the Function2 and data the TalkieConfigResp.
    */
   public final Object callback;
   public final Object data;

   public SwipeDismissHandler(int kind, Object callback, Object data) {
      this.kind = kind;
      this.callback = callback;
      this.data = data;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.kind) {
         case 0:
            // an end-to-start swipe marks the patrol as pending, the box itself never dismisses
            if ((SwipeToDismissBoxValue)obj == SwipeToDismissBoxValue.EndToStart) {
               ((MutableState)this.data).setValue((OpenTablePatrolResp)this.callback);
            }
            return Boolean.FALSE;
         default:
            Function2 onSwapClick = (Function2)this.callback;
            TalkieConfigResp independentSwap = (TalkieConfigResp)this.data;
            String code = independentSwap.getCode();
            boolean checked = ((Boolean)obj).booleanValue();
            // The Boolean maps to one of two fixed labels, true to the first, which is sent with
            // the config code.
            onSwapClick.invoke(code, checked ? "开" : "关");
            return Unit.INSTANCE;
      }
   }
}
