/*
 * Compose content lambda for TalkieLogActivity. Each composition collects the view model's items,
 * period and message flows with lifecycle awareness and reads playingIndex. It then calls
 * TalkieLogScreen with those values and three callbacks remembered per activity instance. When no
 * input changed and skipping is allowed, the group is skipped instead.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.TalkieLogActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.talkie.TalkieLogScreenKt;
import app.callbacks.ActionDispatcher;
import app.pop.listener.UiEventHandler;

public final class TalkieLogContent implements Function2 {
    public final TalkieLogActivity activity;

    public TalkieLogContent(TalkieLogActivity talkieLogActivity) {
        this.activity = talkieLogActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Same skip test as other Compose lambdas: changed&3 equal to 2 means no input changed.
        // For example, changed=6 gives 6&3=2, which skips if the composer allows it.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1936509196, changed, -1, "com.drataza.phone.ui.TalkieLogActivity.onCreate.<anonymous>.<anonymous> (TalkieLogActivity.kt:37)");
            }
            int i = TalkieLogActivity.stable;
            TalkieLogActivity talkieLogActivity = this.activity;
            // Defaults (mask 7) bind collection to the local lifecycle owner at STARTED or above.
            State stateCollectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) talkieLogActivity.getViewModel().items, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            // period is passed to the screen as a ListModel, unlike the list and string flows
            // beside it.
            State stateCollectAsStateWithLifecycle2 = FlowExtKt.collectAsStateWithLifecycle((StateFlow) talkieLogActivity.getViewModel().period, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            State stateCollectAsStateWithLifecycle3 = FlowExtKt.collectAsStateWithLifecycle((StateFlow) talkieLogActivity.getViewModel().message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
            final int intValue = talkieLogActivity.playingIndex.getIntValue();
            // Distinct group keys isolate the three remembered callbacks from one another.
            composer.startReplaceGroup(527742531);
            boolean zChangedInstance = composer.changedInstance(talkieLogActivity);
            Object objRememberedValue = composer.rememberedValue();
            // A callback is recreated only when the activity instance changed or no value was
            // stored yet; otherwise the cached one is reused.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActivityFinisher(talkieLogActivity, 1);
                composer.updateRememberedValue(objRememberedValue);
            }
            Function0 function0 = (Function0) objRememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(527744244);
            boolean zChangedInstance2 = composer.changedInstance(talkieLogActivity);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance2 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                objRememberedValue2 = new UiEventHandler(talkieLogActivity, 29);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function1 function1 = (Function1) objRememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(527749549);
            boolean zChangedInstance3 = composer.changedInstance(talkieLogActivity);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                objRememberedValue3 = new ActionDispatcher(talkieLogActivity, 6);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function2 function2 = (Function2) objRememberedValue3;
            composer.endReplaceGroup();
            // The trailing 0 gives the screen no change flags, so it checks its own inputs.
            TalkieLogScreenKt.TalkieLogScreen((List) stateCollectAsStateWithLifecycle.getValue(), (ListModel) stateCollectAsStateWithLifecycle2.getValue(), intValue, (String) stateCollectAsStateWithLifecycle3.getValue(), function0, function1, function2, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the previous output of this group as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
