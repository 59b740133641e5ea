/*
 * Turns a fixed action number into one of three calls on VoiceCustomTimeActivity, so a single
 * Function0 class can serve several UI callbacks.
 */
package app.voice;

import com.drataza.phone.ui.visit.VoiceCustomTimeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0 {
    public final int action;
    public final VoiceCustomTimeActivity activity;

    public ActivityAction(VoiceCustomTimeActivity voiceCustomTimeActivity, int i) {
        this.action = i;
        this.activity = voiceCustomTimeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.action;
        VoiceCustomTimeActivity voiceCustomTimeActivity = this.activity;
        // 0 opens the time picker with true and 1 opens it with false. Any other number, including
        // negatives, finishes the activity.
        switch (i) {
            case 0:
                VoiceCustomTimeActivity.showTimePicker(voiceCustomTimeActivity, true);
                return Unit.INSTANCE;
            case 1:
                VoiceCustomTimeActivity.showTimePicker(voiceCustomTimeActivity, false);
                return Unit.INSTANCE;
            default:
                voiceCustomTimeActivity.finish();
                return Unit.INSTANCE;
        }
    }
}
