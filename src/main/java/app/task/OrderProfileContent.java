/*
 * Composable content for the order profile screen. It reads the count, items, selected and message
 * flows of the activity's ChasingDishesViewModel as lifecycle-aware state and hands them, with
 * three remembered callbacks, to OrderProfileScreen. Two callbacks wrap the view model and are
 * rebuilt when its instance changes. The third wraps the activity and is rebuilt when the activity
 * instance changes.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.main.ActivityFinisher;
import ui.order.OrderProfileScreenKt;
import com.drataza.phone.ui.OrderProfileActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class OrderProfileContent implements Function2 {
    public final OrderProfileActivity activity;

    public OrderProfileContent(OrderProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips the body only when the low two bits of the changed flags are 2 and the composer
        // may skip.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-163484744, intValue, -1,
                        "com.drataza.phone.ui.OrderProfileActivity.onCreate.<anonymous>.<anonymous> (OrderProfileActivity.kt:30)");
            }
            Object companion = OrderProfileActivity.Companion;
            OrderProfileActivity parent = this.activity;
            // The count flow's value is cast to Number and unboxed, so it must not be null; it
            // becomes the first screen argument.
            int tabIndex = ((Number) FlowExtKt.collectAsStateWithLifecycle((StateFlow) parent.getViewModel().countFlow,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue()).intValue();
            List tabs = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) parent.getViewModel().itemsFlow,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            List orders = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) parent.getViewModel().selectedFlow,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String subtitle = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) parent.getViewModel().message,
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();

            ChasingDishesViewModel model1 = parent.getViewModel();
            composer.startReplaceGroup(1876527167);
            boolean changedModel1 = composer.changedInstance(model1);
            Object reference = composer.rememberedValue();
            if (changedModel1 || reference == Composer.Companion.getEmpty()) {
                // MethodRefAdapter2 with selector 0 is stored as a two-argument callback.
                reference = new MethodRefAdapter2(model1, 0);
                composer.updateRememberedValue(reference);
            }
            Function2 func = (Function2) reference;
            composer.endReplaceGroup();
            Function2 onSelect = (Function2) func;

            ChasingDishesViewModel model2 = parent.getViewModel();
            composer.startReplaceGroup(1876529307);
            boolean changedModel2 = composer.changedInstance(model2);
            Object action2x = composer.rememberedValue();
            if (changedModel2 || action2x == Composer.Companion.getEmpty()) {
                // The value is cast to KFunction and then to Function1, so MethodRefAdapter with
                // selector 5 must implement both.
                action2x = new MethodRefAdapter(model2, 5);
                composer.updateRememberedValue(action2x);
            }
            KFunction func2 = (KFunction) action2x;
            composer.endReplaceGroup();
            Function1 onItem = (Function1) func2;

            composer.startReplaceGroup(1876531086);
            boolean changedParent = composer.changedInstance(parent);
            Object rem3x = composer.rememberedValue();
            if (changedParent || rem3x == Composer.Companion.getEmpty()) {
                // ActivityFinisher with 13 is built from the activity and passed as the last
                // callback.
                rem3x = new ActivityFinisher(parent, 13);
                composer.updateRememberedValue(rem3x);
            }
            Function0 onBack = (Function0) rem3x;
            composer.endReplaceGroup();

            // Arguments are positional; the final 0 passes no changed flags, so the screen checks
            // its inputs itself.
            OrderProfileScreenKt.OrderProfileScreen(
                    tabIndex,
                    tabs,
                    orders,
                    subtitle,
                    onSelect,
                    onItem,
                    onBack,
                    composer,
                    0
            );

            // Pairs with the trace start above and runs only while a trace is being recorded.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
