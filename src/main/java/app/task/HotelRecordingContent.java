/*
 * Compose content lambda for HotelRecordingActivity. Each time it composes, it collects the view
 * model's items, selectedIds and message flows as lifecycle-aware state and reads the activity's
 * playingIndex. It passes these, with three remembered callbacks, to HotelRecordingScreen. The
 * callbacks are kept per activity instance, so recompositions reuse them. When Compose reports no
 * changed input and skipping is allowed, the whole body is skipped.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.HotelRecordingActivity;

import java.util.List;
import java.util.Set;

import ui.recording.HotelRecordingScreenKt;
import app.main.ActivityFinisher;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.callbacks.ActionDispatcher;
import app.pop.listener.UiEventHandler;

public final class HotelRecordingContent implements Function2 {
    public final HotelRecordingActivity activity;

    public HotelRecordingContent(HotelRecordingActivity hotelRecordingActivity) {
        this.activity = hotelRecordingActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits of changed are the parameter-change flags. Example: changed=2 with
        // getSkipping() true skips via the else branch; changed=3 gives 3&3=3, which is not 2, so
        // the body runs.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Tracing calls run only while a trace is in progress; traceEventEnd below closes
                // this one.
                ComposerKt.traceEventStart(-113688136, changed, -1, "com.drataza.phone.ui.HotelRecordingActivity.onCreate.<anonymous>.<anonymous> (HotelRecordingActivity.kt:38)");
            }
            int i = HotelRecordingActivity.stable;
            HotelRecordingActivity hotelRecordingActivity = this.activity;
            // Mask 7 leaves the owner, minimum state and context at their defaults: the local
            // lifecycle owner, STARTED and an empty context. Collection therefore pauses while the
            // activity is below STARTED.
            State stateCollectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) hotelRecordingActivity.getViewModel().items, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            State stateCollectAsStateWithLifecycle2 = FlowExtKt.collectAsStateWithLifecycle((StateFlow) hotelRecordingActivity.getViewModel().selectedIds, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            State stateCollectAsStateWithLifecycle3 = FlowExtKt.collectAsStateWithLifecycle((StateFlow) hotelRecordingActivity.getViewModel().message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            // Read during each composition and passed down as a plain int.
            final int intValue = hotelRecordingActivity.playingIndex.getIntValue();
            // Each replace group has its own fixed key holding one remembered callback; keys must
            // stay distinct so remembered slots are not mixed.
            composer.startReplaceGroup(-1184883188);
            boolean zChangedInstance = composer.changedInstance(hotelRecordingActivity);
            Object objRememberedValue = composer.rememberedValue();
            // A new callback is built only when the activity instance differs from the last
            // composition or nothing is remembered yet.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActivityFinisher(hotelRecordingActivity, 7);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1184881537);
            boolean zChangedInstance2 = composer.changedInstance(hotelRecordingActivity);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new UiEventHandler(hotelRecordingActivity, 8);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function1 = (Function1) objRememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1184879158);
            boolean zChangedInstance3 = composer.changedInstance(hotelRecordingActivity);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new ActionDispatcher(hotelRecordingActivity, 1);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function2 function2 = (Function2) objRememberedValue3;
            composer.endReplaceGroup();
            // The collected values are cast to the types the screen expects. The trailing 0 passes
            // no change flags, so the screen compares its inputs itself.
            HotelRecordingScreenKt.HotelRecordingScreen((List) stateCollectAsStateWithLifecycle.getValue(), (Set) stateCollectAsStateWithLifecycle2.getValue(), intValue, (String) stateCollectAsStateWithLifecycle3.getValue(), function0, function1, function2, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
