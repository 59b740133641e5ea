/*
 * Compose content for QueryTableActivity. It collects the view model's items and message as
 * lifecycle-aware state, remembers four callbacks and hands everything to QueryTableScreen. Two
 * callbacks are bound to the activity and rebuilt only when the activity instance changes. The
 * other two are bound to the view model and rebuilt only when getViewModel returns a different
 * instance. The ActivityFinisher used here is the imported app.main class, because the single-type
 * import takes precedence over this package's class of the same name.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.QueryTableActivity;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.pop.listener.UiEventHandler;

import app.main.ActivityFinisher;

import app.ui.table.QueryTableScreenKt;

public final class QueryTableContent implements Function2 {
    public final QueryTableActivity activity;

    public QueryTableContent(QueryTableActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // The body runs unless the mask's low two bits are 2 and the composer is skipping. When
        // tracing is on, start and end events bracket the body.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(384487896, intValue, -1, "com.drataza.phone.ui.QueryTableActivity.onCreate.<anonymous>.<anonymous> (QueryTableActivity.kt:30)");
            }
            QueryTableActivity activity = this.activity;
            // Reading each State during composition subscribes this lambda to it, so a new
            // emission from either flow triggers recomposition.
            State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) activity.getViewModel().getItemsFlow(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            State collectAsStateWithLifecycle2 = FlowExtKt.collectAsStateWithLifecycle((StateFlow) activity.getViewModel().message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            composer.startReplaceGroup(-721914973);
            boolean changedInstance = composer.changedInstance(activity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActivityFinisher(activity, 18);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The view model is fetched again for each bound callback, so that the changedInstance
            // check compares the same object the callback captures.
            DeskViewModel viewModel = activity.getViewModel();
            composer.startReplaceGroup(-721913497);
            boolean changedInstance2 = composer.changedInstance(viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ActionReference(viewModel, 7);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // The remembered ActionReference is cast through KFunction to Function0, so the screen
            // sees only a zero-argument function.
            Function0 function02 = (Function0) ((KFunction) rememberedValue2);
            composer.startReplaceGroup(-721911974);
            boolean changedInstance3 = composer.changedInstance(activity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // UiEventHandler and ActivityFinisher both receive kind 18 here. The number is
                // read separately inside each class, so the two choices are independent.
                rememberedValue3 = new UiEventHandler(activity, 18);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function1 function1 = (Function1) rememberedValue3;
            composer.endReplaceGroup();
            DeskViewModel viewModel2 = activity.getViewModel();
            composer.startReplaceGroup(-721909815);
            boolean changedInstance4 = composer.changedInstance(viewModel2);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // MethodRefAdapter with kind 10 becomes the last, one-argument callback, and it is
                // keyed on the view model rather than the activity.
                rememberedValue4 = new MethodRefAdapter(viewModel2, 10);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endReplaceGroup();
            // Argument order must match QueryTableScreen: items, message, the finisher, the
            // zero-argument view model action, the activity handler, then the one-argument view
            // model handler.
            QueryTableScreenKt.QueryTableScreen((List) collectAsStateWithLifecycle.getValue(), (String) collectAsStateWithLifecycle2.getValue(), function0, function02, function1, (Function1) ((KFunction) rememberedValue4), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
