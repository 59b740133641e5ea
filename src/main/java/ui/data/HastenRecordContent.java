/*
 * Builds the composable content for HastenRecordListActivity. On each composition it collects the
 * activity view model's item list and message flows as lifecycle-aware state and reads their
 * current values. It then hands them to HastenRecordListScreen together with a remembered item
 * mapper and a remembered back action. The mapper is created once for its slot, while the back
 * action is rebuilt whenever the activity instance changes. The whole body is skipped when the
 * composer reports nothing to redo.
 */
package ui.data;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.badge.ListItemMapper;

import com.drataza.phone.ui.data.HastenRecordListActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.task.ActivityFinisher;
import app.task.DataTabNavigator;

public final class HastenRecordContent implements Function2 {
    /**
     * Activity whose view model supplies both flows and from which the back action is built.
     */
    public final HastenRecordListActivity $this_apply;

    public HastenRecordContent(HastenRecordListActivity hastenRecordListActivity) {
        this.$this_apply = hastenRecordListActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Returns early without composing when the low two bits of changed equal 2 and the
        // composer is skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(802207224, changed, -1, "com.drataza.phone.ui.data.HastenRecordListActivity.onCreate.<anonymous>.<anonymous> (HastenRecordListActivity.kt:29)");
        }
        Object companion = HastenRecordListActivity.Companion;
        HastenRecordListActivity hastenRecordListActivity = this.$this_apply;
        // Both flows come from the same view model, fetched through viewModel.getValue() for each.
        // The null owner, minimum state and context arguments leave those choices to the
        // function's defaults.
        State itemsState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((ListViewModel) hastenRecordListActivity.viewModel.getValue()).readOnlyStateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        State messageState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((ListViewModel) hastenRecordListActivity.viewModel.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        // The screen receives the unwrapped list and message, not the State objects, so it sees
        // plain values read during this composition.
        List items = (List) itemsState.getValue();
        String message = (String) messageState.getValue();
        composer.startReplaceGroup(-2126134960);
        Object mapperValue = composer.rememberedValue();
        // No key guards this slot, so the ListItemMapper is created only when the slot is empty on
        // first composition; the stored instance is reused afterwards.
        if (mapperValue == Composer.Companion.getEmpty()) {
            mapperValue = new ListItemMapper(8);
            composer.updateRememberedValue(mapperValue);
        }
        Function1 mapper = (Function1) mapperValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(-2126132375);
        boolean changedInstance = composer.changedInstance(hastenRecordListActivity);
        Object onBackValue = composer.rememberedValue();
        // A new ActivityFinisher is stored when the slot is empty or when changedInstance reports
        // a different activity object. Otherwise the remembered callback is passed again
        // unchanged.
        if (changedInstance || onBackValue == Composer.Companion.getEmpty()) {
            onBackValue = new ActivityFinisher(hastenRecordListActivity, 8);
            composer.updateRememberedValue(onBackValue);
        }
        Function0 onBack = (Function0) onBackValue;
        composer.endReplaceGroup();
        HastenRecordUiKt.HastenRecordListScreen(items, message, mapper, onBack, composer, 384);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
