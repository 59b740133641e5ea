/*
 * Supplies the Compose content for CustomReportTimeActivity as a function of a Composer and change
 * flags. Each run reads the activity's view model and collects its inputState and keywordState
 * flows as lifecycle-aware state. It then builds four remembered callbacks and passes the two
 * strings and the callbacks to CustomReportTimeScreen. Reading both state values in this body
 * means a change in either one recomposes it.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.CustomReportTimeActivity;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import report.ui.CustomReportTimeScreenKt;

public final class CustomReportTimeContent implements Function2 {

    /**
     * Source of the view model and receiver of three of the callbacks. Those three remember blocks
     * are keyed on this instance.
     */
    public final CustomReportTimeActivity activity;

    public CustomReportTimeContent(CustomReportTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        Composer composer = (Composer) composerObj;
        int intValue = ((Number) changedFlags).intValue();
        // The low two bits equal to 2 mean the caller reported no parameter changes. Together with
        // getSkipping, this keeps the previous output and skips everything below.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1367081128, intValue, -1, "com.drataza.phone.ui.CustomReportTimeActivity.onCreate.<anonymous>.<anonymous> (CustomReportTimeActivity.kt:30)");
            }

            int stable = CustomReportTimeActivity.stable;
            PairStateHolder pairState = (PairStateHolder) activity.viewModel.getValue();
            StateFlow state = (StateFlow) pairState.inputState;
            // The trailing 7 marks the owner, minimum lifecycle state and coroutine context as
            // defaulted, so the nulls passed for them are replaced by the library defaults.
            // Collection then pauses while the lifecycle is below STARTED.
            State queryState = FlowExtKt.collectAsStateWithLifecycle(state, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            String query = (String) queryState.getValue();

            PairStateHolder pairState2 = (PairStateHolder) activity.viewModel.getValue();
            StateFlow flow = (StateFlow) pairState2.keywordState;
            State keywordState = FlowExtKt.collectAsStateWithLifecycle(flow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            String keyword = (String) keywordState.getValue();

            // Each startReplaceGroup and endReplaceGroup pair gives one remembered value its own
            // slot. The integer keys must stay fixed between runs for the slots to line up.
            composer.startReplaceGroup(-202086809);
            boolean changeObj = composer.changedInstance(activity);
            Object rememberedObj = composer.rememberedValue();
            // The action is built on first composition, when the slot holds the empty sentinel, or
            // when the activity instance changes. Otherwise the same object is reused, so
            // CustomReportTimeScreen gets an unchanged lambda.
            if (changeObj || rememberedObj == Composer.Companion.getEmpty()) {
                rememberedObj = new ReportTimeAction(activity, 0);
                composer.updateRememberedValue(rememberedObj);
            }
            Function0 timerCallback = (Function0) rememberedObj;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-202084824);
            boolean changeObj2 = composer.changedInstance(activity);
            Object rememberedObj2 = composer.rememberedValue();
            if (changeObj2 || rememberedObj2 == Composer.Companion.getEmpty()) {
                rememberedObj2 = new ReportTimeAction(activity, 1);
                composer.updateRememberedValue(rememberedObj2);
            }
            Function0 reportCallback = (Function0) rememberedObj2;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-202082590);
            boolean changeQuery = composer.changed(query);
            boolean changeKeyword = composer.changed(keyword);
            // This uses bitwise OR rather than ||, so both changed calls always run. Each call
            // consumes a slot in order, and skipping the second would misalign every slot read
            // after it.
            boolean changedState = changeQuery | changeKeyword;
            Object rememberedObj3 = composer.rememberedValue();
            if (changedState || rememberedObj3 == Composer.Companion.getEmpty()) {
                // Captures the current query and keyword. If keyword changes from a to ab,
                // changeKeyword is true and a new action holding ab replaces the old one.
                rememberedObj3 = new ReportNavigationAction2(query, keyword, 0);
                composer.updateRememberedValue(rememberedObj3);
            }
            Function0 stateCallback = (Function0) rememberedObj3;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-202071945);
            boolean changeObj3 = composer.changedInstance(activity);
            Object rememberedObj4 = composer.rememberedValue();
            if (changeObj3 || rememberedObj4 == Composer.Companion.getEmpty()) {
                rememberedObj4 = new ReportTimeAction(activity, 2);
                composer.updateRememberedValue(rememberedObj4);
            }
            Function0 dayCallback = (Function0) rememberedObj4;
            composer.endReplaceGroup();

            // The final 0 passes no change flags, so CustomReportTimeScreen compares its arguments
            // itself.
            CustomReportTimeScreenKt.CustomReportTimeScreen(query, keyword, timerCallback, reportCallback, stateCallback, dayCallback, composer, 0);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned on both the skip path and the compose path.
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
