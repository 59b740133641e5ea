/*
 * Composable content for the lost-item list. It reads the results, query and message flows as
 * lifecycle-aware state, gathers remembered callbacks and passes all of them to
 * LostItemListScreen. Callbacks bound to the view model or the activity are rebuilt only when
 * changedInstance sees a new instance. ResultHandler and DefaultStateProvider take no composition
 * input and are built once per slot. Results come through LostItemListActivity.getViewModel; the
 * other two flows and the model callbacks come through the activity's lazy viewModelDelegate.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.handler.ResultHandler;
import app.main.ActivityFinisher;
import app.main.DefaultStateProvider;
import com.drataza.phone.ui.LostItemListActivity;
import lostitem.LostItemListScreenKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class LostItemListContent implements Function2 {
    public final LostItemListActivity activity;

    public LostItemListContent(LostItemListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips only when the low two bits of the changed flags equal 2 and the composer permits
        // skipping; otherwise the body recomposes.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(976815992, intValue, -1,
                        "com.drataza.phone.ui.LostItemListActivity.onCreate.<anonymous>.<anonymous> (LostItemListActivity.kt:28)");
            }
            LostItemListActivity act = this.activity;
            List items2 = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) LostItemListActivity.getViewModel(act).resultsFlow,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // A Kotlin Lazy returns the same value on every getValue once it is initialized, so
            // the model reads below all refer to one SearchViewModel3.
            Lazy viewModelDelegate = act.viewModelDelegate;
            String dateText = (String) FlowExtKt.collectAsStateWithLifecycle(
                    (StateFlow) ((SearchViewModel3) viewModelDelegate.getValue()).queryFlow,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String subtitle = (String) FlowExtKt.collectAsStateWithLifecycle(
                    (StateFlow) ((SearchViewModel3) viewModelDelegate.getValue()).message,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            SearchViewModel3 model = (SearchViewModel3) viewModelDelegate.getValue();
            composer.startReplaceGroup(277117057);
            // changedInstance compares against the model remembered last time, so a new view model
            // instance replaces the cached MethodRefAdapter.
            boolean changedModel = composer.changedInstance(model);
            Object reference = composer.rememberedValue();
            if (changedModel || reference == Composer.Companion.getEmpty()) {
                reference = new MethodRefAdapter(model, 3);
                composer.updateRememberedValue(reference);
            }
            // The remembered object is cast to KFunction and then to Function1, so whatever sits
            // in this slot must implement both.
            KFunction func = (KFunction) reference;
            composer.endReplaceGroup();
            Function1 onQuery = (Function1) func;

            SearchViewModel3 model2 = (SearchViewModel3) viewModelDelegate.getValue();
            composer.startReplaceGroup(277118907);
            boolean changedModel2 = composer.changedInstance(model2);
            Object action0 = composer.rememberedValue();
            if (changedModel2 || action0 == Composer.Companion.getEmpty()) {
                // The ActionReference objects with selectors 3 and 4 become the two no-argument
                // callbacks, in that order.
                action0 = new ActionReference(model2, 3);
                composer.updateRememberedValue(action0);
            }
            KFunction func2 = (KFunction) action0;
            composer.endReplaceGroup();
            Function0 onAction0 = (Function0) func2;

            SearchViewModel3 model3 = (SearchViewModel3) viewModelDelegate.getValue();
            composer.startReplaceGroup(277120603);
            boolean changedModel3 = composer.changedInstance(model3);
            Object action1x = composer.rememberedValue();
            if (changedModel3 || action1x == Composer.Companion.getEmpty()) {
                action1x = new ActionReference(model3, 4);
                composer.updateRememberedValue(action1x);
            }
            KFunction func3 = (KFunction) action1x;
            composer.endReplaceGroup();
            Function0 onAction1 = (Function0) func3;

            // This group is closed by the endReplaceGroup below, before the next group opens.
            composer.startReplaceGroup(277122196);
            // Keyed on the activity rather than the model, because ActivityFinisher is built from
            // the activity.
            boolean changedActivity = composer.changedInstance(act);
            Object action2x = composer.rememberedValue();
            if (changedActivity || action2x == Composer.Companion.getEmpty()) {
                action2x = new ActivityFinisher(act, 10);
                composer.updateRememberedValue(action2x);
            }
            Function0 onAction2 = (Function0) action2x;

            // Closes the current replace group, opens the next one and reads its remembered slot
            composer.endReplaceGroup();
            composer.startReplaceGroup(277123762);
            Object resultHandler = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // There is no changedInstance check here: ResultHandler is built from a constant
            // alone, so once stored it is reused for as long as this slot lives.
            if (resultHandler == companion.getEmpty()) {
                resultHandler = new ResultHandler(13);
                composer.updateRememberedValue(resultHandler);
            }
            Function1 onResult = (Function1) resultHandler;

            composer.endReplaceGroup();
            composer.startReplaceGroup(277126055);
            Object rem6x = composer.rememberedValue();
            // Same rule as the handler above: it is built only when the slot is empty.
            if (rem6x == companion.getEmpty()) {
                rem6x = new DefaultStateProvider(13);
                composer.updateRememberedValue(rem6x);
            }
            Function0 stateProvider = (Function0) rem6x;
            // This closes the group opened just above. It leaves no group open before
            // the screen call.
            composer.endReplaceGroup();

            // Arguments are positional: the items, query text and message come first, then the
            // callbacks in the order they were remembered.
            LostItemListScreenKt.LostItemListScreen(
                    items2,
                    dateText,
                    subtitle,
                    onQuery,
                    onAction0,
                    onAction1,
                    onAction2,
                    onResult,
                    stateProvider,
                    composer,
                    113246208
            );

            // Closes the trace opened at the top of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
