/*
 * Turns a one-argument callback into a no-argument action. When invoked, it passes the captured
 * session response's id to that callback and returns Unit, so it can serve as a click handler.
 */
package app.voice;

import com.drataza.phone.network.resp.VoiceSessionResp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResponseIdCallback implements Function0 {
    public final int variant;
    public final Function1 onIdSelected;
    public final VoiceSessionResp response;

    public ResponseIdCallback(Function1 function, VoiceSessionResp voiceSessionResp, int variant) {
        this.variant = variant;
        this.onIdSelected = function;
        this.response = voiceSessionResp;
    }

    /**
     * All four switch branches make the same call, so any variant value, including values outside
     * 0 to 2, gives identical behavior.
     */
    public final void dispatch() {
        int variant = this.variant;
        Function1 onIdSelected = this.onIdSelected;
        VoiceSessionResp response = this.response;
        switch (variant) {
            case 0:
                // The id is read from the response when the action runs, not when it is created.
                onIdSelected.invoke(response.getId());
                return;
            case 1:
                onIdSelected.invoke(response.getId());
                return;
            case 2:
                onIdSelected.invoke(response.getId());
                return;
            default:
                onIdSelected.invoke(response.getId());
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                dispatch();
                return Unit.INSTANCE;
            case 1:
                dispatch();
                return Unit.INSTANCE;
            case 2:
                dispatch();
                return Unit.INSTANCE;
            default:
                dispatch();
                return Unit.INSTANCE;
        }
    }
}
