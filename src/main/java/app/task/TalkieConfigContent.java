/*
 * Compose content for TalkieConfigActivity. It collects the MealVoiceViewModel's items and
 * message, remembers three callbacks and passes them, with the two values, to TalkieConfigScreen.
 * The view model comes from the activity's Lazy, so the first getValue creates it and later calls
 * return that same instance. The finisher is this package's ActivityFinisher with kind 0, which
 * finishes this TalkieConfigActivity.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.TalkieConfigActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import ui.talkie.TalkieConfigComposablesKt;

public final class TalkieConfigContent implements Function2 {
    public final TalkieConfigActivity activity;

    public TalkieConfigContent(TalkieConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body is skipped when the mask's low two bits are 2 and the composer is skipping, as
        // with a mask of 2. A mask of 0 always runs the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1935859800, intValue, -1, "com.drataza.phone.ui.TalkieConfigActivity.onCreate.<anonymous>.<anonymous> (TalkieConfigActivity.kt:26)");
            }
            TalkieConfigActivity activity = this.activity;
            // The first getValue on the Lazy may build the view model during composition. The
            // casts assume it is a MealVoiceViewModel whose items and message fields are
            // StateFlows.
            State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((MealVoiceViewModel) activity.viewModel.getValue()).items, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            Lazy lazy = activity.viewModel;
            State collectAsStateWithLifecycle2 = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((MealVoiceViewModel) lazy.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            composer.startReplaceGroup(-1111942753);
            // The finisher is rebuilt only when the activity instance changes, so a recomposition
            // reuses the same finisher object.
            boolean changedInstance = composer.changedInstance(activity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActivityFinisher(activity, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            MealVoiceViewModel mealVoiceViewModel = (MealVoiceViewModel) lazy.getValue();
            composer.startReplaceGroup(-1111941277);
            // Keyed on the view model rather than the activity, so the action reference always
            // targets the instance it was built with.
            boolean changedInstance2 = composer.changedInstance(mealVoiceViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ActionReference(mealVoiceViewModel, 17);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            Function0 function02 = (Function0) ((KFunction) rememberedValue2);
            MealVoiceViewModel mealVoiceViewModel2 = (MealVoiceViewModel) lazy.getValue();
            composer.startReplaceGroup(-1111939701);
            boolean changedInstance3 = composer.changedInstance(mealVoiceViewModel2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // Built with kind 5 and keyed on the view model. The screen receives it as its
                // two-argument callback through a KFunction cast.
                rememberedValue3 = new MethodRefAdapter2(mealVoiceViewModel2, 5);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endReplaceGroup();
            // The screen takes items, message, the finisher, the zero-argument view model action
            // and then the two-argument one, in that order.
            TalkieConfigComposablesKt.TalkieConfigScreen((List) collectAsStateWithLifecycle.getValue(), (String) collectAsStateWithLifecycle2.getValue(), function0, function02, (Function2) ((KFunction) rememberedValue3), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
