/*
 * Failure callback for setting a desk name. It clears the loading indicator, then shows a message
 * for that desk made of a fixed failure prefix followed by the throwable's text.
 */
package app.voice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeskNameErrorHandler implements Function1 {
    public final VoiceViewModel viewModel;
    public final long $deskId;

    public DeskNameErrorHandler(VoiceViewModel voiceViewModel, long deskId) {
        this.viewModel = voiceViewModel;
        this.$deskId = deskId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        VoiceViewModel viewModel = this.viewModel;
        viewModel.hideLoading();
        // If the throwable has no message, string concatenation appends the literal text null.
        String message = "设置桌位名称失败:" + th.getMessage();
        viewModel.showMessageFor(this.$deskId, message);
        return Unit.INSTANCE;
    }
}
