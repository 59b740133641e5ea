/*
 * Composes the table picker for SelectTableActivity. Three view-model flows (two lists and a
 * message) are read as lifecycle-aware state, a SelectTableCollector effect starts once, and six
 * callbacks are remembered before everything goes to TwoColumnPickerScreen with three fixed
 * labels. Callbacks tied to the activity are rebuilt when the activity instance changes, and those
 * tied to the view model are rebuilt when getViewModel returns another instance. The two result
 * handlers are created once.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.handler.ResultHandler;
import app.main.ActivityFinisher;
import app.ui.components.TwoColumnPickerScreenKt;

import com.drataza.phone.ui.SelectTableActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import kotlinx.coroutines.flow.StateFlow;

public final class SelectTableContent implements Function2 {
    public final SelectTableActivity activity;

    public SelectTableContent(SelectTableActivity selectTableActivity) {
        this.activity = selectTableActivity;
    }

    /**
     * Unboxes the Composer and the flag integer, forwards them to the typed overload and returns
     * Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i2) {
        // Runs the body unless the flags' low two bits equal 2 and the composer may skip. Flags 2
        // while skipping jump to the group end; flags 0 or 3 compose.
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2071538016, i2, -1, "com.drataza.phone.ui.SelectTableActivity.onCreate.<anonymous>.<anonymous> (SelectTableActivity.kt:28)");
            }
            int stable = SelectTableActivity.stable;
            SelectTableActivity selectTableActivity = this.activity;
            // Each collect call subscribes while the lifecycle is at least started and recomposes
            // this lambda when its flow emits. value, value2 and str reach the screen as its first
            // list, second list and message.
            List value = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) selectTableActivity.getViewModel().firstFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            List value2 = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) selectTableActivity.getViewModel().secondFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String str = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) selectTableActivity.getViewModel().message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            composer.startReplaceGroup(-1214109801);
            boolean changedInstance = composer.changedInstance(selectTableActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new SelectTableCollector(selectTableActivity);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Because it is keyed on Unit, the effect launches the remembered collector once when
            // this content enters composition. A later recomposition does not restart it, even if
            // a new collector object is remembered.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue, composer, 6);
            composer.startReplaceGroup(-1214096618);
            // No key is checked, so ResultHandler(26) and, below, ResultHandler(27) are built on
            // the first composition and kept for as long as this group stays in the composition.
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ResultHandler(26);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1214094966);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ResultHandler(27);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function12 = (Function1) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1214093683);
            boolean changedInstance2 = composer.changedInstance(selectTableActivity);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new ActivityFinisher(selectTableActivity, 26);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function0 = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            // getViewModel is called again for each view-model callback, and each group compares
            // its own returned instance. A view-model swap therefore rebuilds these three adapters
            // without touching the activity-keyed ones.
            ChannelListViewModel viewModel = selectTableActivity.getViewModel();
            composer.startReplaceGroup(-1214092204);
            boolean changedInstance3 = composer.changedInstance(viewModel);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new ActionReference(viewModel, 13);
                composer.updateRememberedValue(rememberedValue5);
            }
            KFunction kFunction = (KFunction) rememberedValue5;
            composer.endReplaceGroup();
            // The remembered adapter is typed as KFunction but is used as the plain Function0 or
            // Function1 the screen parameter needs, so the adapter must implement that interface
            // for the cast to hold.
            Function0 function02 = (Function0) kFunction;
            ChannelListViewModel viewModel2 = selectTableActivity.getViewModel();
            composer.startReplaceGroup(-1214090381);
            boolean changedInstance4 = composer.changedInstance(viewModel2);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue6 == Composer.Companion.getEmpty()) {
                rememberedValue6 = new MethodRefAdapter(viewModel2, 17);
                composer.updateRememberedValue(rememberedValue6);
            }
            KFunction kFunction2 = (KFunction) rememberedValue6;
            composer.endReplaceGroup();
            Function1 function13 = (Function1) kFunction2;
            ChannelListViewModel viewModel3 = selectTableActivity.getViewModel();
            composer.startReplaceGroup(-1214088555);
            boolean changedInstance5 = composer.changedInstance(viewModel3);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue7 == Composer.Companion.getEmpty()) {
                rememberedValue7 = new MethodRefAdapter(viewModel3, 18);
                composer.updateRememberedValue(rememberedValue7);
            }
            KFunction kFunction3 = (KFunction) rememberedValue7;
            composer.endReplaceGroup();
            // The group keys passed to startReplaceGroup tie each rememberedValue call to one
            // slot. Adding, removing or reordering a group changes which stored object the
            // following calls read.
            TwoColumnPickerScreenKt.TwoColumnPickerScreen("选定桌位", "桌位列表", "已选桌位", value, value2, str, function1, function12, function0, function02, function13, (Function1) kFunction3, composer, 14156214, 0);
            if (ComposerKt.isTraceInProgress()) {
                // Closes the trace section opened at the top only when tracing is in progress,
                // which keeps start and end paired.
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
