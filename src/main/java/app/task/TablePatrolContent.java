/*
 * Composes the table-patrol form for TablePatrolActivity. Five view-model flows (three texts, an
 * item list and a message) are read as lifecycle-aware state, seven callbacks are remembered, and
 * all of it goes to TablePatrolScreen. Callbacks built on the activity (three TablePatrolAction
 * selectors and one PatrolPhotoAction) are rebuilt when the activity instance changes. The three
 * view-model adapters are rebuilt when getViewModel returns another instance. Nothing here
 * launches an effect, so the callbacks run only when the screen calls them.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.TablePatrolActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import patrol.TablePatrolScreens;

public final class TablePatrolContent implements Function2 {
    public final TablePatrolActivity activity;

    public TablePatrolContent(TablePatrolActivity tablePatrolActivity) {
        this.activity = tablePatrolActivity;
    }

    /**
     * Unboxes the Composer and the integer flags, runs the typed overload and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i2) {
        // The body runs unless the low two flag bits equal 2 and the composer may skip. For
        // example, flags 2 while skipping fall through to skipToGroupEnd at the end, while flags 0
        // or 3 compose.
        if ((i2 & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1262154672, i2, -1, "com.drataza.phone.ui.TablePatrolActivity.onCreate.<anonymous>.<anonymous> (TablePatrolActivity.kt:44)");
            }
            TablePatrolActivity.Companion companion = TablePatrolActivity.Companion;
            TablePatrolActivity tablePatrolActivity = this.activity;
            // Each flow is collected while the lifecycle is at least started, and an emission on
            // any of the five recomposes this lambda and rebuilds the screen call with fresh
            // values. The three strings, the list and the message reach TablePatrolScreen in the
            // order they are read here.
            String str = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) tablePatrolActivity.getViewModel().firstTextFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String str2 = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) tablePatrolActivity.getViewModel().secondTextFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String str3 = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) tablePatrolActivity.getViewModel().thirdTextFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            List value = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) tablePatrolActivity.getViewModel().itemsFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String str4 = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) tablePatrolActivity.getViewModel().message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            composer.startReplaceGroup(38923151);
            boolean changedInstance = composer.changedInstance(tablePatrolActivity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // Selectors 0, 1 and 2 give three distinct TablePatrolAction callbacks. They take
                // the first, third and fifth callback positions of TablePatrolScreen, interleaved
                // with the view-model adapters.
                rememberedValue = new TablePatrolAction(tablePatrolActivity, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            FormViewModel viewModel = tablePatrolActivity.getViewModel();
            composer.startReplaceGroup(38925201);
            // Compared by instance: MethodRefAdapter(viewModel, 21) is kept while getViewModel
            // keeps returning the same FormViewModel, and rebuilt if it returns another.
            boolean changedInstanceVm = composer.changedInstance(viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstanceVm || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new MethodRefAdapter(viewModel, 21);
                composer.updateRememberedValue(rememberedValue2);
            }
            KFunction kFunction = (KFunction) rememberedValue2;
            composer.endReplaceGroup();
            Function1 function1 = (Function1) kFunction;
            composer.startReplaceGroup(38927178);
            boolean changedInstance2 = composer.changedInstance(tablePatrolActivity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new TablePatrolAction(tablePatrolActivity, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 function02 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            FormViewModel viewModel2 = tablePatrolActivity.getViewModel();
            composer.startReplaceGroup(38931950);
            boolean changedInstanceVm2 = composer.changedInstance(viewModel2);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstanceVm2 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new MethodRefAdapter(viewModel2, 22);
                composer.updateRememberedValue(rememberedValue4);
            }
            KFunction kFunction2 = (KFunction) rememberedValue4;
            composer.endReplaceGroup();
            Function1 function12 = (Function1) kFunction2;
            composer.startReplaceGroup(38933768);
            boolean changedInstance3 = composer.changedInstance(tablePatrolActivity);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new TablePatrolAction(tablePatrolActivity, 2);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 function03 = (Function0) rememberedValue5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(38935513);
            boolean changedInstance4 = composer.changedInstance(tablePatrolActivity);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue6 == Composer.Companion.getEmpty()) {
                // PatrolPhotoAction with selector 1 is the one-argument callback passed just
                // before the last. It is keyed on the activity like the TablePatrolAction
                // callbacks.
                rememberedValue6 = new PatrolPhotoAction(tablePatrolActivity, 1);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function1 function13 = (Function1) rememberedValue6;
            composer.endReplaceGroup();
            FormViewModel viewModel3 = tablePatrolActivity.getViewModel();
            composer.startReplaceGroup(38937579);
            boolean changedInstanceVm3 = composer.changedInstance(viewModel3);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstanceVm3 || rememberedValue7 == Composer.Companion.getEmpty()) {
                // ActionReference(viewModel3, 16) is stored as KFunction and cast to Function0 for
                // the last callback position, so it must implement Function0 for the cast to hold.
                rememberedValue7 = new ActionReference(viewModel3, 16);
                composer.updateRememberedValue(rememberedValue7);
            }
            KFunction kFunction3 = (KFunction) rememberedValue7;
            composer.endReplaceGroup();
            // Argument order matters: three strings, the list and the message come first, then
            // seven callbacks alternating between no-argument and one-argument types. Swapping two
            // callbacks of the same type would still compile but would change behaviour.
            TablePatrolScreens.TablePatrolScreen(str, str2, str3, value, str4, function0, function1, function02, function12, function03, function13, (Function0) kFunction3, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                // Both branches return here, so skipToGroupEnd below runs only on the skipped
                // path.
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
