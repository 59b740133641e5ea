/*
 * Root content lambda for OrderNoDetailActivity. It collects the ViewModel's items and message
 * StateFlows as lifecycle-aware Compose state and remembers a back callback built from the
 * activity. It then passes the current list, message and callback to OrderNoDetailScreen. When the
 * incoming changed bits allow it and the composer is skipping, the whole body is skipped.
 */
package ui.data;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.data.OrderNoDetailActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.task.ActivityFinisher;
import app.task.DataTabNavigator;

public final class OrderNoDetailContent implements Function2 {
    public final OrderNoDetailActivity this$0;

    public OrderNoDetailContent(OrderNoDetailActivity orderNoDetailActivity) {
        this.this$0 = orderNoDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips only when the low two bits equal 2 and the composer reports skipping: a changed
        // value of 2 may skip, while 0, 1 or 3 always recompose the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(536920168, changed, -1,
                        "com.drataza.phone.ui.data.OrderNoDetailActivity.onCreate.<anonymous>.<anonymous> (OrderNoDetailActivity.kt:28)");
            }
            Object navigator = OrderNoDetailActivity.Companion;
            OrderNoDetailActivity orderNoDetailActivity = this.this$0;
            // The three nulls fill defaulted parameters; the final 7 sets bits 0 to 2 of the
            // default mask, so all three fall back to their default values.
            State itemsState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((ListStateHolder) orderNoDetailActivity.viewModel.getValue()).items,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            State messageState = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((ListStateHolder) orderNoDetailActivity.viewModel.getValue()).message,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            // Both values are read after both collections are set up, so each recomposition passes
            // the latest list and message.
            List list = (List) itemsState.getValue();
            String str = (String) messageState.getValue();
            composer.startReplaceGroup(-1749520563);
            // The callback is rebuilt only when the activity instance differs from the one seen in
            // the last composition or the slot is still empty; otherwise the stored callback is
            // reused, so its identity stays stable across recompositions.
            boolean zChangedInstance = composer.changedInstance(orderNoDetailActivity);
            Object objRememberedValue = composer.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActivityFinisher(orderNoDetailActivity, 9);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            OrderNoDetailScreenKtKt.OrderNoDetailScreen(list, str, function0, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
