/*
 * Captures the arguments of one item composable call so invoke can repeat it with a given
 * composer: a response object, two booleans, two callbacks and the caller's changed flags. The
 * mode field chooses the target: BadgeVoiceItem or TranscriptBubble for a BadgeVoiceTaskResp, and
 * RecordingCard for a HotelRecordingResp. The caller must therefore pair each mode with the
 * matching response type.
 */
package app.badge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drataza.phone.network.resp.BadgeVoiceTaskResp;
import com.drataza.phone.network.resp.HotelRecordingResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ui.recording.HotelRecordingScreenKt;

public final class BadgeVoiceTaskLambda implements Function2 {
    // Selects which item composable this restart lambda calls.
    public final int mode;
    /**
     * Cast in invoke to BadgeVoiceTaskResp for modes 0 and 1 and to HotelRecordingResp otherwise;
     * a mismatch throws ClassCastException.
     */
    public final Object resp;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    /**
     * Changed flags of the call being repeated, reused unchanged on every invoke.
     */
    public final int flags;

    public BadgeVoiceTaskLambda(Object resp, boolean enabled, boolean loading, Function0 onConfirm, Function0 onCancel, int changed, int mode) {
        this.mode = mode;
        this.resp = resp;
        this.enabled = enabled;
        this.loading = loading;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.flags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        int flags = this.flags;
        Object resp = this.resp;
        switch (mode) {
            case 0: {
                BadgeVoiceTaskResp item = (BadgeVoiceTaskResp) resp;
                boolean enabled = this.enabled;
                boolean loading = this.loading;
                Function0 onConfirm = this.onConfirm;
                Function0 onCancel = this.onCancel;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // flags | 1 sets the lowest changed bit, which forces the repeated call to
                // recompose instead of skipping. With flags = 6, 7 is passed to
                // updateChangedFlags.
                BadgeVoiceLogScreenKt.BadgeVoiceItem(item, enabled, loading, onConfirm, onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                BadgeVoiceTaskResp item = (BadgeVoiceTaskResp) resp;
                boolean enabled = this.enabled;
                boolean loading = this.loading;
                Function0 onConfirm = this.onConfirm;
                Function0 onCancel = this.onCancel;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BadgeVoiceLogScreenKt.TranscriptBubble(item, enabled, loading, onConfirm, onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                HotelRecordingResp item = (HotelRecordingResp) resp;
                boolean enabled = this.enabled;
                boolean loading = this.loading;
                Function0 onConfirm = this.onConfirm;
                Function0 onCancel = this.onCancel;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Any mode other than 0 and 1 lands here, so an out-of-range mode still runs
                // RecordingCard.
                HotelRecordingScreenKt.RecordingCard(item, enabled, loading, onConfirm, onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
