/*
 * Draws the dish query list screen for one activity as a composable lambda. When a pass is not
 * skipped, it collects the list view model's items and message flows. It also remembers four
 * callbacks built from the activity or the view model, and passes them with the collected values
 * to QueryDishListScreen. Each remembered callback is rebuilt only when its key instance changes
 * or its slot is still empty.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.main.ActivityFinisher;

import kotlinx.coroutines.flow.StateFlow;

import com.drataza.phone.ui.QueryDishListActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class QueryDishListContent implements Function2 {
    /**
     * Provides the lazily created view model and is the key for the ActivityFinisher callback.
     */
    public final QueryDishListActivity activity;

    public QueryDishListContent(QueryDishListActivity queryDishListActivity) {
        this.activity = queryDishListActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ListViewModel listViewModel;
        ListViewModel listViewModel2;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips only when the low two change bits are 2, meaning no change was reported, and the
        // composer permits skipping.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1782011460, intValue, -1, "com.drataza.phone.ui.QueryDishListActivity.onCreate.<anonymous>.<anonymous> (QueryDishListActivity.kt:26)");
            }
            QueryDishListActivity queryDishListActivity = this.activity;
            // viewModelLazy returns the same instance on every getValue once it is initialised, so
            // the repeated lookups below all reach one view model.
            List value = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((ListViewModel) queryDishListActivity.viewModelLazy.getValue()).itemsFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            Lazy viewModelLazy = queryDishListActivity.viewModelLazy;
            // Both flows use the library defaults (mask 7), so updates reach the screen only while
            // the lifecycle owner is at least started.
            String message = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((ListViewModel) viewModelLazy.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            composer.startReplaceGroup(-1258949761);
            boolean changedInstance = composer.changedInstance(queryDishListActivity);
            Object rememberedValue = composer.rememberedValue();
            // Recreated only when the activity instance changes; on first composition the empty
            // slot forces creation.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActivityFinisher(queryDishListActivity, 16);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            listViewModel2 = (ListViewModel) viewModelLazy.getValue();
            composer.startReplaceGroup(-1258948285);
            // Each view-model callback is keyed on the view model, so a replaced instance gets
            // fresh references instead of ones bound to the old model.
            boolean changedInstance2 = composer.changedInstance(listViewModel2);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ActionReference(listViewModel2, 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // The stored objects are KFunction references cast to the arity the screen takes: no
            // arguments here, two for MethodRefAdapter2, and one for MethodRefAdapter.
            Function0 function02 = (Function0) ((KFunction) rememberedValue2);
            ListViewModel listViewModel3 = (ListViewModel) viewModelLazy.getValue();
            composer.startReplaceGroup(-1258946715);
            boolean changedInstance3 = composer.changedInstance(listViewModel3);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new MethodRefAdapter2(listViewModel3, 2);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endReplaceGroup();
            Function2 function2 = (Function2) rememberedValue3;
            listViewModel = (ListViewModel) viewModelLazy.getValue();
            composer.startReplaceGroup(-1258945083);
            boolean changedInstance4 = composer.changedInstance(listViewModel);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new MethodRefAdapter(listViewModel, 7);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endReplaceGroup();
            // A change mask of 0 tells the screen nothing about its arguments, so the screen
            // compares each argument itself.
            app.ui.dish.QueryDishListScreenKt.QueryDishListScreen(value, message, function0, function02, function2, (Function1) ((KFunction) rememberedValue4), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped pass keeps the screen that was emitted before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
