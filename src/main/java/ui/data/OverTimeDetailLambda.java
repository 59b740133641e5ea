/*
 * Compose restart callback: when the runtime calls it with a composer, it redraws one overtime
 * detail card for the stored response, using the flags captured when the card was first composed.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drataza.phone.network.resp.OverTimeDetailResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Recomposes one overtime detail card; mode 0 is the dish card, any other mode the header card. */
public final class OverTimeDetailLambda implements Function2 {
    public final OverTimeDetailResp resp;
    public final int changedFlags;
    public final int mode;

    public OverTimeDetailLambda(OverTimeDetailResp overTimeDetailResp, int changedFlags, int mode) {
        this.mode = mode;
        this.resp = overTimeDetailResp;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                ((Integer) changed).intValue();
                // The incoming changed value is unboxed but ignored; the stored flags with bit 0
                // set go through updateChangedFlags, the usual way a restarted call is forced to
                // recompose.
                DishCardContentKt.DishCardContent(resp, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) changed).intValue();
                HeaderCardKt.HeaderCard(resp, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
