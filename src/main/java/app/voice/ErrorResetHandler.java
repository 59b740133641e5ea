/*
 * Failure callback for a rank load that hides the loading indicator only if the owner's retryCount
 * still equals the id captured when the load began.
 */
package app.voice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorResetHandler implements Function1 {
    public final VoiceRankStateViewModel owner;
    public final int $expectedId;

    public ErrorResetHandler(VoiceRankStateViewModel owner, int expectedId) {
        this.owner = owner;
        this.$expectedId = expectedId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        VoiceRankStateViewModel voiceRankStateViewModel = this.owner;
        // Example: a load started with expectedId 3 fails after a newer load has raised retryCount
        // to 4. Since 3 differs from 4, the newer load's indicator is left alone.
        int count = voiceRankStateViewModel.retryCount;
        // Only react when no newer load has been started since this one.
        if (this.$expectedId == count) {
            voiceRankStateViewModel.hideLoading();
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
