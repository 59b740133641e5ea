/*
 * Draws the dish-hurry picker screen as a composable lambda tied to one activity. When the
 * composer cannot skip a pass, it collects the view model's list, item and message state flows and
 * remembers its callback objects in replace groups so that recompositions reuse them. It also
 * starts one launched effect, then hands the collected values, the callbacks and three fixed
 * titles to TwoColumnPickerScreen. Callbacks built from the activity or the view model are rebuilt
 * only when that instance changes. The two result handlers are built once per composition slot.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.main.ActivityFinisher;
import app.ui.components.TwoColumnPickerScreenKt;
import app.handler.ResultHandler;

import kotlinx.coroutines.flow.StateFlow;

import com.drataza.phone.ui.ChasingDishesActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ChasingDishesContent implements Function2 {
    /**
     * Supplies the view model whose flows are read, and is the instance that keys the
     * activity-based remembered callbacks.
     */
    public final ChasingDishesActivity activity;

    public ChasingDishesContent(ChasingDishesActivity chasingDishesActivity) {
        this.activity = chasingDishesActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The low two bits of the change mask equal 2 when the caller reports no change. Only
        // then, and only if the composer allows skipping, is the whole body skipped through
        // skipToGroupEnd.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            // Trace calls run only while a composition trace is active. Start and end are paired
            // at the top and bottom of the non-skipped branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1410183582, intValue, -1, "com.drataza.phone.ui.ChasingDishesActivity.onCreate.<anonymous>.<anonymous> (ChasingDishesActivity.kt:31)");
            }
            int stable = ChasingDishesActivity.stable;
            ChasingDishesActivity chasingDishesActivity = this.activity;
            // Each collectAsStateWithLifecycle call passes default mask 7, so the owner, minimum
            // lifecycle state and coroutine context take the library defaults. The flow is
            // collected only while the lifecycle owner is at least started, and getValue reads the
            // current list for this pass.
            List value = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) chasingDishesActivity.getViewModel().listStateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            List value2 = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) chasingDishesActivity.getViewModel().itemsStateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String message = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) chasingDishesActivity.getViewModel().message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // Unit is a constant key, so the launched effect below starts once when this content
            // enters composition and is not restarted by later recompositions.
            Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(1198289622);
            boolean changedInstance = composer.changedInstance(chasingDishesActivity);
            Object rememberedValue = composer.rememberedValue();
            // The effect block is rebuilt when the activity instance differs or when the slot is
            // still empty on first composition; otherwise the stored block is reused.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ChasingDishesCollector(chasingDishesActivity);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, composer, 6);
            // The two ResultHandler functions have no keys, so each is created only on first
            // composition and then kept for the life of its slot.
            composer.startReplaceGroup(1198302741);
            Object rememberedValue2 = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = new ResultHandler(1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 function1 = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1198304399);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = new ResultHandler(2);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function12 = (Function1) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1198305868);
            boolean changedInstance2 = composer.changedInstance(chasingDishesActivity);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = new ActivityFinisher(chasingDishesActivity, 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function0 = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            // The view model is fetched again here so changedInstance compares the current
            // instance; a new view model yields fresh references for the three view-model
            // callbacks.
            TextListStateHolder viewModel = chasingDishesActivity.getViewModel();
            composer.startReplaceGroup(1198307347);
            boolean changedInstance3 = composer.changedInstance(viewModel);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue5 == companion.getEmpty()) {
                rememberedValue5 = new ActionReference(viewModel, 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            composer.endReplaceGroup();
            // The remembered objects are stored as KFunction references and cast to the arity the
            // screen expects: no arguments here, and one argument for the two adapters below.
            Function0 function02 = (Function0) ((KFunction) rememberedValue5);
            TextListStateHolder viewModel2 = chasingDishesActivity.getViewModel();
            composer.startReplaceGroup(1198309170);
            boolean changedInstance4 = composer.changedInstance(viewModel2);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue6 == companion.getEmpty()) {
                rememberedValue6 = new MethodRefAdapter(viewModel2, 0);
                composer.updateRememberedValue(rememberedValue6);
            }
            composer.endReplaceGroup();
            Function1 function13 = (Function1) ((KFunction) rememberedValue6);
            TextListStateHolder viewModel3 = chasingDishesActivity.getViewModel();
            composer.startReplaceGroup(1198310996);
            boolean changedInstance5 = composer.changedInstance(viewModel3);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue7 == companion.getEmpty()) {
                rememberedValue7 = new MethodRefAdapter(viewModel3, 1);
                composer.updateRememberedValue(rememberedValue7);
            }
            composer.endReplaceGroup();
            // The titles are the screen name (hurry dishes), the left column (dish list) and the
            // right column (selected dishes).
            TwoColumnPickerScreenKt.TwoColumnPickerScreen("催菜", "菜品列表", "已选菜品", value, value2, message, function1, function12, function0, function02, function13, (Function1) ((KFunction) rememberedValue7), composer, 14156214, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // On a skipped pass the composer keeps the UI this group emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
