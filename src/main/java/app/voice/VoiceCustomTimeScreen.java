/*
 * Supplies the Compose content for VoiceCustomTimeActivity. Each composition collects the view
 * model's inputState and keywordState as lifecycle-aware State and remembers four callbacks keyed
 * on the activity. The two string values and the callbacks then go to CustomReportTimeScreen. The
 * first two callbacks open the time picker with true or false, the third is a UiActionRunner
 * holding both states, and the fourth finishes the activity.
 */
package app.voice;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.visit.VoiceCustomTimeActivity;

import app.badge.UiActionRunner;
import app.task.PairStateHolder;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import report.ui.CustomReportTimeScreenKt;

public final class VoiceCustomTimeScreen implements Function2 {
    public final VoiceCustomTimeActivity activity;

    public VoiceCustomTimeScreen(VoiceCustomTimeActivity voiceCustomTimeActivity) {
        this.activity = voiceCustomTimeActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Number) obj2).intValue();
        // When the low two bits of the change flags equal 2 and the composer may skip, nothing
        // this lambda reads has changed. The whole group is then skipped and the earlier UI is
        // kept.
        if ((changedFlags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are recorded only while a composition trace is active; the start here
            // and the end below must stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(770739009, changedFlags, -1, "com.drataza.phone.ui.visit.VoiceCustomTimeActivity.onCreate.<anonymous>.<anonymous> (VoiceCustomTimeActivity.kt:37)");
            }
            VoiceCustomTimeActivity voiceCustomTimeActivity = this.activity;
            // The final 7 is binary 111, telling the helper to use defaults for the three nulls:
            // the current lifecycle owner, STARTED as the minimum state and an empty coroutine
            // context. Collection therefore pauses while the activity is below STARTED.
            State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((PairStateHolder) voiceCustomTimeActivity.viewModel.getValue()).inputState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            State collectAsStateWithLifecycle2 = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((PairStateHolder) voiceCustomTimeActivity.viewModel.getValue()).keywordState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            // By argument position, the first flow's value becomes the screen's start text and the
            // second flow's value its end text.
            String startValue = (String) collectAsStateWithLifecycle.getValue();
            String endValue = (String) collectAsStateWithLifecycle2.getValue();
            // Each callback sits in its own keyed replace group so its remembered slot keeps a
            // stable position. It is rebuilt only when the activity instance changes or when the
            // slot is still empty on first composition.
            composer.startReplaceGroup(1961924258);
            boolean changedInstance = composer.changedInstance(voiceCustomTimeActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActivityAction(voiceCustomTimeActivity, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1961926243);
            boolean changedInstance2 = composer.changedInstance(voiceCustomTimeActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ActivityAction(voiceCustomTimeActivity, 1);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function02 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1961928840);
            // This callback also depends on both State objects, so a new State instance for either
            // one rebuilds the runner. A value change inside the same State does not, since the
            // runner holds the State itself.
            boolean changed = composer.changed(collectAsStateWithLifecycle) | composer.changed(collectAsStateWithLifecycle2) | composer.changedInstance(voiceCustomTimeActivity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new UiActionRunner(voiceCustomTimeActivity, collectAsStateWithLifecycle, collectAsStateWithLifecycle2, 8);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function03 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1961950738);
            boolean changedInstance3 = composer.changedInstance(voiceCustomTimeActivity);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // Action 2 falls to ActivityAction's default branch, which finishes the activity.
                rememberedValue4 = new ActivityAction(voiceCustomTimeActivity, 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 function04 = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            // Argument order matters: start text, end text, picker with true, picker with false,
            // runner, finish, then change flags 0.
            CustomReportTimeScreenKt.CustomReportTimeScreen(startValue, endValue, function0, function02, function03, function04, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
