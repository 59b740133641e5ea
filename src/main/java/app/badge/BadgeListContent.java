/*
 * Composes the badge record list by collecting the view model's records and message StateFlows as
 * lifecycle-aware state. Their values go to BadgeListScreen, with the message used as the title,
 * together with two remembered callbacks. The refresh callback is an ActivityFinisher keyed on the
 * activity, and the selection callback is a DeviceEventAdapter with mode 4 keyed on the view
 * model. Each callback is rebuilt only when its key instance changes.
 */
package app.badge;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.task.ActivityFinisher;

import com.drataza.phone.ui.badge.BadgeListActivity;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class BadgeListContent implements Function2 {
    public final BadgeListActivity activity;

    public BadgeListContent(BadgeListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // For example, changed = 2 gives mask 2, and a skipping composer reuses the last output.
        // changed = 3 sets the lowest bit, giving mask 3, so the content always recomposes.
        int mask = changed & 0b11;
        // Nothing changed and the composer allows skipping: reuse the previous content.
        if (mask == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1350261705, changed, -1,
                    "com.drataza.phone.ui.badge.BadgeListActivity.onCreate.<anonymous>.<anonymous> (BadgeListActivity.kt:25)");
        }
        int staticStable = BadgeListActivity.$stable;
        BadgeListActivity activity = this.activity;
        // The view model is fetched once here for both flows. The selection block below calls
        // getViewModel again and uses that instance as its key.
        RecordListViewModel viewModel = activity.getViewModel();
        StateFlow itemsFlow = (StateFlow) viewModel.recordsFlow;
        androidx.compose.runtime.State itemsState = FlowExtKt.collectAsStateWithLifecycle(
                itemsFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        List items = (List) itemsState.getValue();
        StateFlow titleFlow = (StateFlow) viewModel.message;
        androidx.compose.runtime.State titleState = FlowExtKt.collectAsStateWithLifecycle(
                titleFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        String title = (String) titleState.getValue();
        // startReplaceGroup and endReplaceGroup must stay paired and in this order relative to the
        // next group, since the remembered value is read from the composer's current slot.
        composer.startReplaceGroup(629384137);
        boolean refreshChanged = false;
        BadgeListActivity refreshCaptured = activity;
        refreshChanged |= composer.changedInstance(refreshCaptured);
        Object refreshRemembered = composer.rememberedValue();
        if (refreshChanged || refreshRemembered == Composer.Companion.getEmpty()) {
            ActivityFinisher refreshTask = new ActivityFinisher(
                    activity, 4);
            refreshRemembered = refreshTask;
            composer.updateRememberedValue(refreshRemembered);
        }
        Function0 onRefresh = (Function0) refreshRemembered;
        composer.endReplaceGroup();
        RecordListViewModel selectCapturedViewModel = activity.getViewModel();
        composer.startReplaceGroup(629385583);
        boolean selectChanged = composer.changedInstance(selectCapturedViewModel);
        Object selectRemembered = composer.rememberedValue();
        if (selectChanged || selectRemembered == Composer.Companion.getEmpty()) {
            DeviceEventAdapter selectFunction = new DeviceEventAdapter(
                    selectCapturedViewModel,
                    4);
            selectRemembered = selectFunction;
            composer.updateRememberedValue(selectRemembered);
        }
        Function1 selectCallback = (Function1) selectRemembered;
        composer.endReplaceGroup();
        // The trailing 0 passes no change information, so BadgeListScreen compares its own
        // arguments instead of relying on flags from this caller.
        BadgeScreenKt.BadgeListScreen(title, items,
                onRefresh, selectCallback, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
