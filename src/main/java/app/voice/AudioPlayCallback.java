/*
 * Adapts a two-argument callback into a no-argument action. When invoked, it passes the captured
 * session response's id and audio URL to that callback and returns Unit, so it can be used
 * wherever a Function0 click or play handler is expected.
 */
package app.voice;

import com.drataza.phone.network.resp.VoiceSessionResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AudioPlayCallback implements Function0 {
    public final int variant;
    public final Function2 onPlay;
    public final VoiceSessionResp response;

    public AudioPlayCallback(Function2 function, VoiceSessionResp voiceSessionResp, int variant) {
        this.variant = variant;
        this.onPlay = function;
        this.response = voiceSessionResp;
    }

    /**
     * Both switch branches make the same call, so the variant does not change behavior. The id and
     * URL are read from the response when the action runs, not when it is constructed.
     */
    public final void dispatch() {
        int variant = this.variant;
        Function2 onPlay = this.onPlay;
        VoiceSessionResp response = this.response;
        switch (variant) {
            case 0:
                onPlay.invoke(response.getId(), response.getAudioUrl());
                return;
            default:
                onPlay.invoke(response.getId(), response.getAudioUrl());
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                dispatch();
                return Unit.INSTANCE;
            default:
                dispatch();
                return Unit.INSTANCE;
        }
    }
}
