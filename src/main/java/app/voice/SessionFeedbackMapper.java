/*
 * Maps one VoiceFeedbackResp to the highlight ranges of its detail text within the captured
 * session's ASR text, using HighlightTextKtKt.findHighlightRanges.
 */
package app.voice;

import com.drataza.phone.network.resp.VoiceFeedbackResp;
import com.drataza.phone.network.resp.VoiceSessionResp;

import kotlin.jvm.functions.Function1;

public final class SessionFeedbackMapper implements Function1 {
    public final int kind;
    public final VoiceSessionResp session;

    public SessionFeedbackMapper(VoiceSessionResp voiceSessionResp, int i) {
        this.kind = i;
        this.session = voiceSessionResp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        VoiceSessionResp voiceSessionResp = this.session;
        // Case 0 and the default branch run identical steps, so the value of kind never changes
        // the result.
        switch (i) {
            case 0:
                VoiceFeedbackResp item = (VoiceFeedbackResp) obj;
                String asrText = voiceSessionResp.getAsrText();
                String detailText = item.getDetailText();
                return HighlightTextKtKt.findHighlightRanges(asrText, detailText);
            default:
                VoiceFeedbackResp item2 = (VoiceFeedbackResp) obj;
                String asrText2 = voiceSessionResp.getAsrText();
                String detailText2 = item2.getDetailText();
                return HighlightTextKtKt.findHighlightRanges(asrText2, detailText2);
        }
    }
}
