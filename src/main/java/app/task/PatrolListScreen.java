/*
 * Compose content lambda for the patrol list activity. It collects the view model's dish list,
 * query and message flows as lifecycle-aware state and builds a title from keyword. It passes
 * these, with a set of remembered callbacks, to selectOpenTablePatrolListScreen. Each callback
 * object is cached in the composition and rebuilt only when the instance or keyword it captures
 * changes, so recompositions pass the screen the same references. When the skip check holds,
 * nothing is recollected and the group is reused.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.SelectOpenTablePatrolListActivity;

import kotlinx.coroutines.flow.StateFlow;

import app.handler.ResultHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.pop.listener.DispatchAction;
import app.pop.listener.UiEventHandler;
import app.main.ActivityFinisher;
import patrol.OpenTablePatrolScreenKt;

public final class PatrolListScreen implements Function2 {
    public PatrolListScreen(SelectOpenTablePatrolListActivity activity, String keyword) {
        this.activity = activity;
        this.keyword = keyword;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        int bits = ((Number) arg1).intValue();
        // Skip check on the change flags. The group is skipped only when the low two bits equal 2
        // and the composer is skipping. For example, bits 6 gives 6 & 3 = 2 and may skip, while
        // bits 3 gives 3 and always recomposes.
        if ((bits & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a composition trace is active. This start is
            // paired with the traceEventEnd after the screen call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1564517536, bits, -1, "com.drataza.phone.ui.SelectOpenTablePatrolListActivity.onCreate.<anonymous>.<anonymous> (SelectOpenTablePatrolListActivity.kt:31)");
            }
            SelectOpenTablePatrolListActivity activity = this.activity;
            // The three null arguments take their defaults, and the 7 sets one bit for each of
            // them. Reading getValue subscribes this composition, so later emissions from the flow
            // trigger recomposition.
            List dishes = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) activity.getViewModel().dishList, (LifecycleOwner) null,
                    (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String query = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) activity.getViewModel().query, (LifecycleOwner) null,
                    (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String message = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) activity.getViewModel().message, (LifecycleOwner) null,
                    (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();

            // The title is recomputed on every recomposition from keyword and is not remembered.
            String title = androidx.compose.foundation.OutlinedHelpers.appendPairThenToString(new StringBuilder(), this.keyword, "巡台");

            DishSearchViewModel dishSearch = activity.getViewModel();
            // Every callback below follows the same steps. It opens a replace group with a fixed
            // key, checks whether its captured object changed, and rebuilds the remembered value
            // when that check is true or the slot is still empty. For example, if getViewModel
            // returns a different instance, changedInstance is true and a new MethodRefAdapter
            // replaces the cached one.
            composer.startReplaceGroup(1219352634);
            boolean lastKey_onQueryChange = composer.changedInstance(dishSearch);
            Object funcRef_onQueryChange = composer.rememberedValue();
            if (lastKey_onQueryChange || funcRef_onQueryChange == Composer.Companion.getEmpty()) {
                funcRef_onQueryChange = new MethodRefAdapter(dishSearch, 16);
                composer.updateRememberedValue(funcRef_onQueryChange);
            }
            KFunction onQueryChange = (KFunction) funcRef_onQueryChange;
            composer.endReplaceGroup();

            DishSearchViewModel dishSearch2 = activity.getViewModel();
            composer.startReplaceGroup(1219354484);
            boolean lastKey_onSearch = composer.changedInstance(dishSearch2);
            Object funcRef_onSearch = composer.rememberedValue();
            if (lastKey_onSearch || funcRef_onSearch == Composer.Companion.getEmpty()) {
                funcRef_onSearch = new ActionReference(dishSearch2, 11);
                composer.updateRememberedValue(funcRef_onSearch);
            }
            KFunction onSearch = (KFunction) funcRef_onSearch;
            composer.endReplaceGroup();

            DishSearchViewModel dishSearch3 = activity.getViewModel();
            composer.startReplaceGroup(1219356180);
            boolean lastKey_onRefresh = composer.changedInstance(dishSearch3);
            Object funcRef_onRefresh = composer.rememberedValue();
            if (lastKey_onRefresh || funcRef_onRefresh == Composer.Companion.getEmpty()) {
                funcRef_onRefresh = new ActionReference(dishSearch3, 12);
                composer.updateRememberedValue(funcRef_onRefresh);
            }
            KFunction onRefresh = (KFunction) funcRef_onRefresh;
            composer.endReplaceGroup();

            composer.startReplaceGroup(1219357773);
            // The back action captures the activity, so it is keyed on the activity instance
            // rather than the view model.
            boolean lastKey_onBack = composer.changedInstance(activity);
            Object funcRef_onBack = composer.rememberedValue();
            if (lastKey_onBack || funcRef_onBack == Composer.Companion.getEmpty()) {
                funcRef_onBack = new ActivityFinisher(activity, 25);
                composer.updateRememberedValue(funcRef_onBack);
            }

            composer.endReplaceGroup();
            composer.startReplaceGroup(1219359346);
            // This callback captures nothing, so there is no change check. It is created the first
            // time the slot is empty and then reused for the life of this composition.
            Object funcRef_onPick = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (funcRef_onPick == companion.getEmpty()) {
                funcRef_onPick = new ResultHandler(25);
                composer.updateRememberedValue(funcRef_onPick);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(1219361879);
            // keyword is a String, so it is compared with changed, which uses equality. A new but
            // equal keyword keeps the cached action, whereas changedInstance would compare
            // identity.
            boolean lastKey_onClear = composer.changed(this.keyword);
            Object funcRef_onClear = composer.rememberedValue();
            if (lastKey_onClear || funcRef_onClear == companion.getEmpty()) {
                funcRef_onClear = new DispatchAction(this.keyword, 1);
                composer.updateRememberedValue(funcRef_onClear);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(1219364640);
            // Keyed on the activity because UiEventHandler captures it. A different activity
            // instance produces a fresh handler.
            boolean lastKey_onSelect = composer.changedInstance(activity);
            Object funcRef_onSelect = composer.rememberedValue();
            if (lastKey_onSelect || funcRef_onSelect == companion.getEmpty()) {
                funcRef_onSelect = new UiEventHandler(activity, 24);
                composer.updateRememberedValue(funcRef_onSelect);
            }
            composer.endReplaceGroup();

            // Callbacks are cast to the arity the screen expects. Query change, pick and select
            // take one argument; search, refresh, back and clear take none.
            OpenTablePatrolScreenKt.selectOpenTablePatrolListScreen(dishes, query, title, message,
                    (Function1) onQueryChange, (Function0) onSearch, (Function0) onRefresh, (Function0) funcRef_onBack,
                    (Function1) funcRef_onPick, (Function0) funcRef_onClear, (Function1) funcRef_onSelect,
                    composer, 100663296, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned on both the skipped and the composed paths.
        return Unit.INSTANCE;
    }

    public final SelectOpenTablePatrolListActivity activity;
    public final String keyword;
}
