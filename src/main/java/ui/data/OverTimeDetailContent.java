/*
 * Builds the composable content for OverTimeDetailActivity. It collects the activity view model's
 * detail and message flows as lifecycle-aware state, reads their current values, and passes them
 * with a remembered back action to OverTimeDetailScreen. The back action is rebuilt only when the
 * activity instance changes. The whole body is skipped when the composer has nothing to redo.
 */
package ui.data;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.network.resp.OverTimeDetailResp;
import com.drataza.phone.ui.data.OverTimeDetailActivity;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.task.ActivityFinisher;
import app.task.DataTabNavigator;

public final class OverTimeDetailContent implements Function2 {
    public final OverTimeDetailActivity $this_apply;

    public OverTimeDetailContent(OverTimeDetailActivity overTimeDetailActivity) {
        this.$this_apply = overTimeDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Low two bits equal to 2 plus a skipping composer means the previous output stands, so
        // the group is skipped and nothing is collected.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2025054840, changed, -1, "com.drataza.phone.ui.data.OverTimeDetailActivity.onCreate.<anonymous>.<anonymous> (OverTimeDetailActivity.kt:28)");
        }
        Object companion = OverTimeDetailActivity.Companion;
        OverTimeDetailActivity overTimeDetailActivity = this.$this_apply;
        // The null lifecycle owner, minimum state and coroutine context leave those to the
        // function's defaults. Both collections read the same view model through
        // viewModel.getValue().
        State detailState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((SelectionViewModel) overTimeDetailActivity.viewModel.getValue()).readOnlyStateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        State messageState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((SelectionViewModel) overTimeDetailActivity.viewModel.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        // Cast directly from the state value; the screen receives whatever the flow currently
        // holds, including null if that is its value.
        OverTimeDetailResp overTimeDetailResp = (OverTimeDetailResp) detailState.getValue();
        String message = (String) messageState.getValue();
        composer.startReplaceGroup(-578406263);
        boolean changedInstance = composer.changedInstance(overTimeDetailActivity);
        Object onBackValue = composer.rememberedValue();
        // A new ActivityFinisher is stored on first composition, when the slot is empty, or when
        // changedInstance sees a different activity. Otherwise the stored callback is reused, so
        // the screen keeps receiving the same object.
        if (changedInstance || onBackValue == Composer.Companion.getEmpty()) {
            onBackValue = new ActivityFinisher(overTimeDetailActivity, 10);
            composer.updateRememberedValue(onBackValue);
        }
        Function0 onBack = (Function0) onBackValue;
        composer.endReplaceGroup();
        // Passes 0 as the changed mask, so the screen does not treat any argument as already known
        // unchanged.
        OverTimeDetailScreenKt.OverTimeDetailScreen(overTimeDetailResp, message, onBack, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
