/*
 * Compose content lambda for the patrol detail screen. It collects two StateFlows from the
 * activity's view model, cast to SingleStateHolder: the patrol response flow and a message string
 * flow. Both become lifecycle-aware State. It then caches two callbacks tied to the activity
 * instance and passes the two values and the two callbacks to OpenTablePatrolDetailScreen. Reading
 * each State's value during composition subscribes this lambda to it, so a new value on either
 * flow recomposes the screen. When Compose reports no change and allows skipping, the whole body
 * is skipped.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.network.resp.OpenTablePatrolResp;
import com.drataza.phone.ui.OpenTablePatrolDetailActivity;
import app.callbacks.ActionDispatcher;
import app.main.ActivityFinisher;
import patrol.PatrolDetailComponentsKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * 主内容区域可组合函数
 */
public final class PatrolDetailContent implements Function2 {
    public final OpenTablePatrolDetailActivity activity;

    public PatrolDetailContent(OpenTablePatrolDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1751857086,
                        i,
                        -1,
                        "com.drataza.phone.ui.OpenTablePatrolDetailActivity.onCreate.<anonymous>.<anonymous> (OpenTablePatrolDetailActivity.kt:33)"
                );
            }
            final OpenTablePatrolDetailActivity opentablepatroldetailactivity = activity;
            // Uses the default lifecycle owner and minimum state, so the flow is collected only
            // while the lifecycle is at least STARTED. The State then holds the latest value the
            // flow emitted.
            State state = FlowExtKt.collectAsStateWithLifecycle(
                    (StateFlow) ((SingleStateHolder) opentablepatroldetailactivity.getViewModel()).stateFlowView,
                    (LifecycleOwner) null,
                    (Lifecycle.State) null,
                    (CoroutineContext) null,
                    composer,
                    0,
                    7
            );
            // The message flow is collected with the same defaults. Its current value is later
            // cast to String for the screen.
            State state2 = FlowExtKt.collectAsStateWithLifecycle(
                    (StateFlow) ((SingleStateHolder) opentablepatroldetailactivity.getViewModel()).message,
                    (LifecycleOwner) null,
                    (Lifecycle.State) null,
                    (CoroutineContext) null,
                    composer,
                    0,
                    7
            );
            // Remember pattern: the callback is rebuilt only when the activity instance has
            // changed or the slot is still empty. Otherwise the stored object is reused, so the
            // screen receives the same lambda on each recomposition.
            composer.startReplaceGroup(-1680858946);
            boolean changedInstance = composer.changedInstance(opentablepatroldetailactivity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == composer.Companion.getEmpty()) {
                rememberedValue = new ActivityFinisher(opentablepatroldetailactivity, 11);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0<Unit> function0 = (Function0<Unit>) rememberedValue;
            composer.endReplaceGroup();
            // The second cached callback, an ActionDispatcher for the same activity, is passed to
            // the screen as its two-argument function.
            composer.startReplaceGroup(-1680857276);
            boolean changedInstance2 = composer.changedInstance(opentablepatroldetailactivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == composer.Companion.getEmpty()) {
                rememberedValue2 = new ActionDispatcher(opentablepatroldetailactivity, 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // A null response value goes through the cast unchanged, so the screen must accept a
            // null response before the first patrol data arrives.
            PatrolDetailComponentsKt.OpenTablePatrolDetailScreen(
                    (OpenTablePatrolResp) state.getValue(),
                    (String) state2.getValue(),
                    function0,
                    (Function2) rememberedValue2,
                    composer,
                    0
            );
            // Closes the trace section opened above, only when tracing is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
