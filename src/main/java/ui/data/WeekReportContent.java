/*
 * Builds the composable content for WeekReportActivity. It collects the activity view model's
 * report and message flows as lifecycle-aware state, reads their current values, and passes them
 * with a remembered back action to WeekReportScreen. The back action is reused until the activity
 * instance changes. The body is skipped entirely when the composer says nothing needs redrawing.
 */
package ui.data;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.network.resp.WeekReportResp;
import com.drataza.phone.ui.data.WeekReportActivity;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.task.ActivityFinisher;
import app.task.DataTabNavigator;

public final class WeekReportContent implements Function2 {
    /**
     * Activity whose view model supplies both flows and from which the back action is created.
     */
    public final WeekReportActivity $this_apply;

    public WeekReportContent(WeekReportActivity weekReportActivity) {
        this.$this_apply = weekReportActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the low two bits of changed equal 2 and the composer is skipping, nothing is
        // collected or drawn, and the method returns Unit at once.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(314385740, changed, -1, "com.drataza.phone.ui.data.WeekReportActivity.onCreate.<anonymous>.<anonymous> (WeekReportActivity.kt:26)");
        }
        Object companion = WeekReportActivity.Companion;
        WeekReportActivity weekReportActivity = this.$this_apply;
        // Both flows are read from the same view model through viewModel.getValue(). The null
        // arguments leave lifecycle owner, minimum state and context to the function's defaults.
        State reportState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((StateViewModel) weekReportActivity.viewModel.getValue()).readOnlyStateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        State messageState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((StateViewModel) weekReportActivity.viewModel.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        WeekReportResp weekReportResp = (WeekReportResp) reportState.getValue();
        String message = (String) messageState.getValue();
        composer.startReplaceGroup(-1731943117);
        boolean changedInstance = composer.changedInstance(weekReportActivity);
        Object onBackValue = composer.rememberedValue();
        // The callback is rebuilt only when the slot is empty or changedInstance sees a different
        // activity, so recompositions with the same activity pass the same object.
        if (changedInstance || onBackValue == Composer.Companion.getEmpty()) {
            onBackValue = new ActivityFinisher(weekReportActivity, 11);
            composer.updateRememberedValue(onBackValue);
        }
        Function0 onBack = (Function0) onBackValue;
        composer.endReplaceGroup();
        // Receives plain values read in this composition plus the remembered callback, with 0 as
        // its changed mask.
        WeekReportScreensKt.WeekReportScreen(weekReportResp, message, onBack, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
