/*
 * Composable body for the dish search activity. It collects the results, query and loading message
 * of the SearchViewModel as lifecycle-aware state, and remembers four callbacks. Two are keyed on
 * the view model (a MethodRefAdapter and an ActionReference), and two on the activity (an
 * ActivityFinisher and a UiEventHandler). Everything is passed to SearchDishScreen. Each emission,
 * such as a query change, recomposes the body, while the stored callbacks keep their identity.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.SearchDishActivity;
import app.main.ActivityFinisher;
import app.pop.listener.UiEventHandler;
import app.search.ui.SearchDishScreenKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SearchDishContent implements Function2 {
    public final SearchDishActivity activity;

    public SearchDishContent(SearchDishActivity searchDishActivity) {
        this.activity = searchDishActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Low two bits equal to 2 mean unchanged inputs. With a skipping composer, the body is
        // skipped and the last output kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-600581288, changed, -1, "com.drataza.phone.ui.SearchDishActivity.onCreate.<anonymous>.<anonymous> (SearchDishActivity.kt:28)");
            }
            SearchDishActivity searchDishActivity = this.activity;
            // Default collection arguments (mask 7) gather results only while the lifecycle is at
            // least STARTED. Reading getValue() subscribes this body to new result lists.
            final List list = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((SearchViewModel) searchDishActivity.viewModel.getValue()).results, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // The Lazy is held in a local and resolved several times below. Once initialised, it
            // yields the same view model each time.
            Lazy lazy = searchDishActivity.viewModel;
            final String str = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((SearchViewModel) lazy.getValue()).queryFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // The message is null while no loading text is set.
            final String str2 = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((SearchViewModel) lazy.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            SearchViewModel searchViewModel = (SearchViewModel) lazy.getValue();
            composer.startReplaceGroup(-665699340);
            boolean changedInstance = composer.changedInstance(searchViewModel);
            Object rememberedValue = composer.rememberedValue();
            // The adapter is rebuilt only when the view model instance changes or the slot is
            // empty. Without this, each recomposition would hand the screen a new callback.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new MethodRefAdapter(searchViewModel, 12);
                composer.updateRememberedValue(rememberedValue);
            }
            // The KFunction adapter is used as the one-argument callback.
            final Function1 function1 = (Function1) ((KFunction) rememberedValue);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-665697561);
            boolean changedInstance2 = composer.changedInstance(searchDishActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // This callback is keyed on the activity, so it survives recompositions until the
                // activity instance changes.
                rememberedValue2 = new ActivityFinisher(searchDishActivity, 23);
                composer.updateRememberedValue(rememberedValue2);
            }
            final Function0 function0 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            SearchViewModel searchViewModel2 = (SearchViewModel) lazy.getValue();
            composer.startReplaceGroup(-665696085);
            // The view model is resolved again for its own slot. Because the Lazy returns the same
            // instance, this key matches the earlier one.
            boolean changedInstance3 = composer.changedInstance(searchViewModel2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ActionReference(searchViewModel2, 9);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The remembered ActionReference is used as a zero-argument callback.
            final Function0 function02 = (Function0) ((KFunction) rememberedValue3);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-665694439);
            boolean changedInstance4 = composer.changedInstance(searchDishActivity);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                // The second one-argument callback is keyed on the activity.
                rememberedValue4 = new UiEventHandler(searchDishActivity, 22);
                composer.updateRememberedValue(rememberedValue4);
            }
            final Function1 function12 = (Function1) rememberedValue4;
            composer.endReplaceGroup();
            // Query, message and results, then the callbacks; mask 0 makes the screen compare
            // every argument itself.
            SearchDishScreenKt.SearchDishScreen(str, str2, list, function0, function02, function1, function12, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
