package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.ReportOrderSpeedActivity;

import app.main.ActivityFinisher;
import app.ui.components.ReportListScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable body of the serving-speed report by table size: the rows of the activity's
 * ItemListViewModel under table, start and serving-time headers. The report type, the overtime and
 * small-table flags and the custom range go to the load that runs when the screen first shows.
 */
public final class ReportOrderSpeedContent implements Function2 {
    public final ReportOrderSpeedActivity activity;
    public final String type;
    public final boolean overTime;
    public final boolean smallTable;
    public final String startDate;
    public final String endDate;

    public ReportOrderSpeedContent(ReportOrderSpeedActivity activity, String type, boolean overTime, boolean smallTable, String startDate, String endDate) {
        this.activity = activity;
        this.type = type;
        this.overTime = overTime;
        this.smallTable = smallTable;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1695267080, changed, -1, "com.drataza.phone.ui.ReportOrderSpeedActivity.onCreate.<anonymous>.<anonymous> (ReportOrderSpeedActivity.kt:35)");
        }
        ReportOrderSpeedActivity activity = this.activity;
        ItemListViewModel viewModel = (ItemListViewModel) activity.viewModelState.getValue();
        List rows = (List) FlowExtKt.collectAsStateWithLifecycle(viewModel.items, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
        String message = (String) FlowExtKt.collectAsStateWithLifecycle(viewModel.message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
        List columns = CollectionsKt.listOf("桌位", "起菜时间", "上菜时长");
        composer.startReplaceGroup(-1204841794);
        Object onBack = composer.rememberedValue();
        if (composer.changedInstance(activity) || onBack == Composer.Companion.getEmpty()) {
            onBack = new ActivityFinisher(activity, 21);
            composer.updateRememberedValue(onBack);
        }
        composer.endReplaceGroup();
        composer.startReplaceGroup(-1204840289);
        // Rebuilt when the activity or any captured value changes, so a load never uses old values.
        boolean changedLoad = composer.changedInstance(activity) | composer.changed(this.type) | composer.changed(this.overTime)
                | composer.changed(this.smallTable) | composer.changed(this.startDate) | composer.changed(this.endDate);
        Object onLaunch = composer.rememberedValue();
        if (changedLoad || onLaunch == Composer.Companion.getEmpty()) {
            onLaunch = new ReportSubmitAction(activity, this.type, this.overTime, this.smallTable, this.startDate, this.endDate);
            composer.updateRememberedValue(onLaunch);
        }
        composer.endReplaceGroup();
        String title = (this.smallTable ? "小桌" : "大桌") + "上菜时长明细";
        ReportListScreenKt.ReportListScreen(title, columns, rows, message, (Function0) onBack, (Function0) onLaunch, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
