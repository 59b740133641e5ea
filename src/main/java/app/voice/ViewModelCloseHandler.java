/*
 * Failure callback that only clears the loading indicator of the captured view model; the
 * throwable is cast, but its content is not used.
 */
package app.voice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.task.BaseViewModel;

public final class ViewModelCloseHandler implements Function1 {
    public final int variant;
    public final VoiceViewModel viewModel;

    public ViewModelCloseHandler(VoiceViewModel voiceViewModel, int variant) {
        this.variant = variant;
        this.viewModel = voiceViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        // The field is a VoiceViewModel but is read here as a BaseViewModel to call hideLoading.
        // Both variants do the same thing.
        BaseViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0: {
                Throwable th = (Throwable) obj;
                viewModel.hideLoading();
                return Unit.INSTANCE;
            }
            default: {
                Throwable th = (Throwable) obj;
                viewModel.hideLoading();
                return Unit.INSTANCE;
            }
        }
    }
}
