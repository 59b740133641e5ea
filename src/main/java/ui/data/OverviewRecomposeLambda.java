/*
 * Holds one model object, a modifier and two changed masks, and replays a composable call when
 * invoke runs. Class id 0 casts the object to OverTimeOverviewResp and calls
 * OverTimeOverviewCards. Any other id casts it to VoiceRankStateViewModel and calls
 * SmartVisitScreen.
 */
package ui.data;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.drataza.phone.network.resp.OverTimeOverviewResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.voice.SmartVisitScreenKt;
import app.voice.VoiceRankStateViewModel;

/**
 * Restart lambda for composables taking a single model and a modifier; the class id selects the composable.
 */
public final class OverviewRecomposeLambda implements Function2 {
    public final int $r8$classId;
    /**
     * Typed as Object because its real type depends on the class id; if the object does not match
     * the id, the cast in invoke fails.
     */
    public final Object $resp1;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$changed1;

    public OverviewRecomposeLambda(Object obj, Modifier modifier, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$resp1 = obj;
        this.$modifier = modifier;
        this.$$changed = i;
        // The second mask is passed through as is, while $$changed has bit 0 set before each call.
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.$r8$classId;
        int changed1 = this.$$changed1;
        Modifier modifier = this.$modifier;
        int changed = this.$$changed;
        Object obj3 = this.$resp1;
        switch (classId) {
            case 0: {
                OverTimeOverviewResp resp = (OverTimeOverviewResp) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // For example, stored masks 0 and 2 reach OverTimeOverviewCards as 1 and 2.
                OverTimeTableContentKt.OverTimeOverviewCards(resp, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                return Unit.INSTANCE;
            }
            default: {
                VoiceRankStateViewModel viewModel = (VoiceRankStateViewModel) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SmartVisitScreenKt.SmartVisitScreen(viewModel, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
