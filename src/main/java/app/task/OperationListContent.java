/*
 * Composable body for the operation list activity. It collects three view-model flows as
 * lifecycle-aware state: the list, the period state and the loading message. It remembers three
 * callbacks and hands everything to OperationListScreen. Two callbacks, an ActivityFinisher and a
 * UiEventHandler, are keyed on the activity, and a MethodRefAdapter is keyed on the
 * DateRangeFilterViewModel. Emissions from the flows recompose this body, while the callbacks keep
 * their identity across recompositions.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.OperationListActivity;
import report.ui.OperationListScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class OperationListContent implements Function2 {
    public final OperationListActivity activity;

    public OperationListContent(OperationListActivity operationListActivity) {
        this.activity = operationListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // If the low two bits equal 2, no input changed. When the composer may also skip, the
        // previous output stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1223852282, changed, -1, "com.drataza.phone.ui.OperationListActivity.onCreate.<anonymous>.<anonymous> (OperationListActivity.kt:33)");
            }
            // Reading the static field makes sure the activity class is initialised.
            OperationListActivity operationListActivity = this.activity;
            // Default collection arguments (mask 7) collect only while the lifecycle is at least
            // STARTED. Reading getValue() subscribes the body to later lists.
            final List list = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) operationListActivity.getViewModel().list, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // The period flow's value is cast to OperationListState and passed as it is.
            final OperationListState operationListState = (OperationListState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) operationListActivity.getViewModel().period, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            final String str = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) operationListActivity.getViewModel().message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            composer.startReplaceGroup(-1639688454);
            boolean changedInstance = composer.changedInstance(operationListActivity);
            Object rememberedValue = composer.rememberedValue();
            // The callback is recreated only for a new activity instance or an empty slot.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new app.main.ActivityFinisher(operationListActivity, 12);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1639686482);
            boolean changedInstance2 = composer.changedInstance(operationListActivity);
            Object rememberedValue2 = composer.rememberedValue();
            // This one-argument callback is keyed on the activity, like the zero-argument callback
            // above it.
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new app.pop.listener.UiEventHandler(operationListActivity, 13);
                composer.updateRememberedValue(rememberedValue2);
            }
            final Function1 function1 = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            DateRangeFilterViewModel viewModel = operationListActivity.getViewModel();
            composer.startReplaceGroup(-1639673504);
            // This slot is keyed on the view model, not the activity, so a different
            // DateRangeFilterViewModel gets a fresh adapter.
            boolean changedInstance3 = composer.changedInstance(viewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new MethodRefAdapter(viewModel, 4);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The remembered adapter is stored as a KFunction and used as a one-argument callback.
            final Function1 function12 = (Function1) ((KFunction) rememberedValue3);
            composer.endReplaceGroup();
            // Arguments in order: list, period state, message, then the zero-argument callback and
            // the two one-argument callbacks.
            OperationListScreenKt.OperationListScreen(list, operationListState, str, function0, function1, function12, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
