/*
 * Two callbacks for BadgeVoiceLogActivity, chosen by kind. Kind 0 takes a badge string: it stops
 * playback, stores the badge, bumps the request counter and launches a load. Any other kind takes
 * a Long id and toggles it in the set of selected ids.
 */
package app.badge;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.drataza.phone.ui.badge.BadgeVoiceLogActivity;

import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class VoiceLogActions implements Function1 {
    public final BadgeVoiceLogActivity activity;
    public final int kind;

    public VoiceLogActions(BadgeVoiceLogActivity badgeVoiceLogActivity, int i) {
        this.kind = i;
        this.activity = badgeVoiceLogActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                int i = BadgeVoiceLogActivity.$stable;
                this.activity.stopPlayback();
                BadgeVoiceLogViewModel viewModel = this.activity.getViewModel();
                viewModel.badgeState.setValue(it);
                // Each new load gets its own request number.
                int request = viewModel.requestCount + 1;
                viewModel.requestCount = request;
                // The error handler and the load task each receive true, the view model and this
                // same request number.
                app.ui.ViewModelLaunchKt.launchRequest(viewModel, new LoadErrorHandler(true, viewModel, request), new VoiceLogLoadTask(true, viewModel, request));
                return Unit.INSTANCE;
            default:
                long id = (Long) obj;
                int i2 = BadgeVoiceLogActivity.$stable;
                MutableStateFlow selectedIds = this.activity.getViewModel().selectedIdsState;
                // The code works on a copy because StateFlow drops a value equal to the current
                // one. Changing the held set in place and setting it back would therefore not be
                // emitted.
                Set currentSet = CollectionsKt.toMutableSet((Iterable) selectedIds.getValue());
                // add returns false when the id is already present, and the call then becomes a
                // removal. For example, with {1, 2}, id 2 gives {1} and id 3 gives {1, 2, 3}.
                if (!currentSet.add(Long.valueOf(id))) {
                    currentSet.remove(Long.valueOf(id));
                }
                selectedIds.setValue(currentSet);
                return Unit.INSTANCE;
        }
    }
}
