/*
 * Compose content for the table management screen. It collects the view model's message flow with
 * lifecycle awareness and shows MenuGridScreen with a fixed title, the item list given at
 * construction, a back callback and an item event handler. Both callbacks are remembered and
 * rebuilt only when the activity instance changes, so ordinary recompositions reuse them.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.TableManagementActivity;

import java.util.List;

import app.main.ActivityFinisher;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.pop.listener.UiEventHandler;

public final class TableManagementComposable implements Function2 {
    public final TableManagementActivity activity;
    /**
     * This list is fixed when the object is created and is not read from any state, so showing a
     * different list needs a new instance.
     */
    public final List items;

    public TableManagementComposable(TableManagementActivity tableManagementActivity, List list) {
        this.activity = tableManagementActivity;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Skips the whole body when the composer reports that nothing read by this lambda has
        // changed.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1730921822, changed, -1, "com.drataza.phone.ui.TableManagementActivity.onCreate.<anonymous>.<anonymous> (TableManagementActivity.kt:51)");
            }
            TableManagementActivity tableManagementActivity = this.activity;
            // A new message triggers recomposition. Collection pauses whenever the lifecycle drops
            // below STARTED.
            String message = (String) FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) ((ProgressHandler) tableManagementActivity.viewModel.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            List list = this.items;
            composer.startReplaceGroup(-1226009810);
            boolean changedInstance = composer.changedInstance(this.activity);
            Object rememberedBack = composer.rememberedValue();
            // On the first composition the slot is empty, so the callback is always created then.
            // After that it is rebuilt only when a different activity instance is passed.
            if (changedInstance || rememberedBack == Composer.Companion.getEmpty()) {
                Object activityFinisher = new ActivityFinisher(this.activity, 28);
                composer.updateRememberedValue(activityFinisher);
                rememberedBack = activityFinisher;
            }
            Function0 function0 = (Function0) rememberedBack;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1226007933);
            boolean changedInstance2 = composer.changedInstance(this.activity);
            Object rememberedEvent = composer.rememberedValue();
            if (changedInstance2 || rememberedEvent == Composer.Companion.getEmpty()) {
                Object uiEventHandler = new UiEventHandler(this.activity, 27);
                composer.updateRememberedValue(uiEventHandler);
                rememberedEvent = uiEventHandler;
            }
            Function1 function1 = (Function1) rememberedEvent;
            composer.endReplaceGroup();
            // The message is passed last, after the two callbacks, to match the order of
            // MenuGridScreen's parameters.
            app.ui.components.MenuGridScreenKt.MenuGridScreen("桌位管理", list, function0, function1, message, composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
