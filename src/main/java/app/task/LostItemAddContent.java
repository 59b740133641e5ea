/*
 * Compose content for LostItemAddActivity. It collects the view model's list and message flows as
 * lifecycle-aware state and starts a LostItemCollector effect. It then builds four remembered
 * callbacks bound to the activity and passes all of it to LostItemAddScreen. Each recomposition
 * reads the current flow values, while the callbacks are reused unless the activity instance
 * changes.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.callbacks.ActionDispatcher;
import app.main.ActivityFinisher;

import com.drataza.phone.ui.LostItemAddActivity;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.pop.listener.PopActionDispatcher;

import lostitem.LostItemAddScreenKt;

public final class LostItemAddContent implements Function2 {
    public final LostItemAddActivity activity;

    public LostItemAddContent(LostItemAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Recomposition is skipped only when the change mask's low two bits equal 2 and the
        // composer allows skipping. For example, a mask of 6 gives 6 & 3 = 2 and may skip.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1995620816, intValue, -1, "com.drataza.phone.ui.LostItemAddActivity.onCreate.<anonymous>.<anonymous> (LostItemAddActivity.kt:34)");
            }
            LostItemAddActivity.Companion companion = LostItemAddActivity.Companion;
            LostItemAddActivity activity = this.activity;
            // Both values come from getViewModel, and the casts require each field to be a
            // StateFlow. Collection follows the activity lifecycle, so the states keep their last
            // values while collection is paused.
            State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) activity.getViewModel().listStateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            State collectAsStateWithLifecycle2 = FlowExtKt.collectAsStateWithLifecycle((StateFlow) activity.getViewModel().message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            Unit unit = Unit.INSTANCE;
            // A new LostItemCollector is built only when the activity differs from the recorded
            // one, or on first composition when the slot still holds the empty marker. Otherwise
            // the stored collector is reused.
            composer.startReplaceGroup(131569470);
            boolean changedInstance = composer.changedInstance(activity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new LostItemCollector(activity);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // The key is the constant Unit, so the effect starts once when this content enters
            // composition and is cancelled when it leaves. A collector rebuilt because the
            // activity changed does not restart it.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, composer, 6);
            composer.startReplaceGroup(131576853);
            boolean changedInstance2 = composer.changedInstance(activity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // The kind numbers pick the behaviour inside the shared classes: ActivityFinisher 8,
                // LostItemCallback 1, ActionDispatcher 2, PopActionDispatcher 4. Changing a number
                // changes which action runs.
                rememberedValue2 = new ActivityFinisher(activity, 8);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // Each replace group has its own key, so every remembered callback lives in a separate
            // slot. The start and end calls must stay balanced around each one.
            composer.startReplaceGroup(131578412);
            boolean changedInstance3 = composer.changedInstance(activity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new LostItemCallback(activity, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function1 = (Function1) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(131580795);
            boolean changedInstance4 = composer.changedInstance(activity);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new ActionDispatcher(activity, 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function2 function2 = (Function2) rememberedValue4;
            composer.endReplaceGroup();
            composer.startReplaceGroup(131583514);
            boolean changedInstance5 = composer.changedInstance(activity);
            Object rememberedValue5 = composer.rememberedValue();
            // The popup dispatcher is stored untyped and is cast to a three-argument function only
            // where the screen is called.
            if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new PopActionDispatcher(activity, 4);
                composer.updateRememberedValue(rememberedValue5);
            }
            composer.endReplaceGroup();
            // Order must match LostItemAddScreen: items, query, then callbacks of arity 0, 1, 2
            // and 3.
            LostItemAddScreenKt.LostItemAddScreen((List) collectAsStateWithLifecycle.getValue(), (String) collectAsStateWithLifecycle2.getValue(), function0, function1, function2, (Function3) rememberedValue5, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
