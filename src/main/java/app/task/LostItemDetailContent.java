/*
 * Composable body for the lost-item detail activity. It collects the view model's uiState, cast to
 * LostItemResp, and its message as lifecycle-aware state. It remembers three callbacks: an
 * ActivityFinisher and an ActionDispatcher keyed on the activity, and an ActionReference keyed on
 * the view model. It passes the state and callbacks to LostItemDetailScreen. Emissions from either
 * flow recompose the body, while the remembered callbacks keep their identity.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.callbacks.ActionDispatcher;
import app.main.ActivityFinisher;
import com.drataza.phone.network.resp.LostItemResp;
import com.drataza.phone.ui.LostItemDetailActivity;
import lostitem.LostItemDetailComposables;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class LostItemDetailContent implements Function2 {
    public final LostItemDetailActivity activity;

    public LostItemDetailContent(LostItemDetailActivity lostItemDetailActivity) {
        this.activity = lostItemDetailActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits equal to 2 mean no input changed. With a skipping composer, the
        // previous output is reused and nothing below runs.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1062283800, changed, -1, "com.drataza.phone.ui.LostItemDetailActivity.onCreate.<anonymous>.<anonymous> (LostItemDetailActivity.kt:35)");
            }
            // Reading the static field makes sure the activity class is initialised.
            LostItemDetailActivity.Companion companion = LostItemDetailActivity.Companion;
            LostItemDetailActivity lostItemDetailActivity = this.activity;
            // With the default arguments (mask 7), collection runs only while the lifecycle is at
            // least STARTED. The value is passed to the screen without any check.
            final LostItemResp lostItemResp = (LostItemResp) FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((ActionViewModel) lostItemDetailActivity.viewModel.getValue()).uiState, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // The Lazy is kept in a local and reused for the message flow and the view-model
            // lookup. Once initialised, it returns the same instance each time.
            Lazy lazy = lostItemDetailActivity.viewModel;
            final String str = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((ActionViewModel) lazy.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            composer.startReplaceGroup(1615858369);
            boolean changedInstance = composer.changedInstance(lostItemDetailActivity);
            Object rememberedValue = composer.rememberedValue();
            // The callback is rebuilt only when the activity changes or the slot is empty, so
            // recompositions reuse the same object.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ActivityFinisher(lostItemDetailActivity, 9);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 function0 = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ActionViewModel viewModel = (ActionViewModel) lazy.getValue();
            composer.startReplaceGroup(1615859881);
            // This slot is keyed on the view model, so a new view model instance yields a new
            // reference.
            boolean changedInstance2 = composer.changedInstance(viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ActionReference(viewModel, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The remembered reference is typed as a KFunction and used as a zero-argument
            // callback.
            final Function0 function02 = (Function0) ((KFunction) rememberedValue2);
            composer.endReplaceGroup();
            composer.startReplaceGroup(1615861799);
            boolean changedInstance3 = composer.changedInstance(lostItemDetailActivity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ActionDispatcher(lostItemDetailActivity, 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            // This two-argument callback is keyed on the activity, like the first one.
            final Function2 function2 = (Function2) rememberedValue3;
            composer.endReplaceGroup();
            // Arguments in order: the item, the message, the ActivityFinisher, the view-model
            // reference, then the two-argument dispatcher.
            LostItemDetailComposables.LostItemDetailScreen(lostItemResp, str, function0, function02, function2, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
