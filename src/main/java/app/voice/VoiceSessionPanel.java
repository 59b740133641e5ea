/*
 * Re-runs sessionCard with the arguments captured at its last composition, letting the runtime
 * recompose the session panel by itself. It keeps the card's eight arguments plus its change flags
 * and default-parameter mask.
 */
package app.voice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drataza.phone.network.resp.VoiceSessionResp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VoiceSessionPanel implements Function2 {
    public final VoiceSessionResp session;
    public final List items;
    public final boolean playing;
    public final boolean expanded;
    public final boolean loading;
    public final Function0 onPlay;
    public final Function0 onToggle;
    public final Function0 onDetail;
    /**
     * Change flags from the original call, reused each time invoke runs.
     */
    public final int changed;
    /**
     * Default-parameter mask passed through unchanged, so parameters left at their defaults stay
     * defaulted on recomposition.
     */
    public final int defaults;

    public VoiceSessionPanel(VoiceSessionResp voiceSessionResp, List list, boolean z, boolean z2, boolean z3, Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.session = voiceSessionResp;
        this.items = list;
        this.playing = z;
        this.expanded = z2;
        this.loading = z3;
        this.onPlay = function0;
        this.onToggle = function02;
        this.onDetail = function03;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        VoiceSessionResp voiceSessionResp = this.session;
        List list = this.items;
        boolean z = this.playing;
        boolean z2 = this.expanded;
        boolean z3 = this.loading;
        Function0 function0 = this.onPlay;
        Function0 function02 = this.onToggle;
        Function0 function03 = this.onDetail;
        int i = this.defaults;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 forces this recomposition, and updateChangedFlags prepares the stored
        // flags for the restart.
        VoiceSessionListComposablesKt.sessionCard(voiceSessionResp, list, z, z2, z3, function0, function02, function03, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), i);
        return Unit.INSTANCE;
    }
}
