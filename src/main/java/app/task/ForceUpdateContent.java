/*
 * Builds the composable content of ForceUpdateActivity. Each time it composes, it reads the view
 * model's message as a title, along with the activity's uiState, its force-update flag and its
 * selected index. It then passes these and four callbacks to ForceUpdateScreen. Each callback is a
 * ForceUpdateAction bound to the activity with its own id, 0 to 3. Each is kept in the composer's
 * remembered slots and is created again only when the activity instance changes.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.ForceUpdateActivity;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.call.ForceUpdateScreenKt;

// ForceUpdateActivity 的 Compose 内容
public final class ForceUpdateContent implements Function2 {
    public final ForceUpdateActivity activity;

    public ForceUpdateContent(ForceUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Generic Function2 entry: casts the composer, unboxes the changed flags, delegates to the
        // typed overload and always returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer is skipping, the earlier
        // output is kept and none of the reads or callbacks below run.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1450363620, changed, -1, "com.drataza.phone.ui.ForceUpdateActivity.onCreate.<anonymous>.<anonymous> (ForceUpdateActivity.kt:66)");
        }
        ForceUpdateActivity activity = this.activity;
        // The message flow is collected with lifecycle awareness and the default owner and state.
        // When a new message arrives, this content composes again with the new title.
        String title = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) activity.getViewModel().message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
        VersionState state = (VersionState) activity.uiState.getValue();
        boolean forceUpdateEnabled = activity.isForceUpdateEnabled();
        int selectedIndex = activity.selectedIndex.getIntValue();
        composer.startReplaceGroup(878054768);
        boolean changedInstance = composer.changedInstance(activity);
        Object rememberedForceUpdate = composer.rememberedValue();
        // A new action is stored only on the first composition, when the slot is empty, or when a
        // different activity instance arrives. Otherwise the stored instance is reused, so
        // ForceUpdateScreen gets the same callback object across recompositions.
        if (changedInstance || rememberedForceUpdate == Composer.Companion.getEmpty()) {
            rememberedForceUpdate = new ForceUpdateAction(activity, 0);
            composer.updateRememberedValue(rememberedForceUpdate);
        }
        Function0 onForceUpdate = (Function0) rememberedForceUpdate;
        composer.endReplaceGroup();
        composer.startReplaceGroup(878057301);
        boolean changedInstanceCancel = composer.changedInstance(activity);
        Object rememberedCancel = composer.rememberedValue();
        // Same remember pattern as above, with its own group key, so the cancel callback occupies
        // a slot separate from the force-update one.
        if (changedInstanceCancel || rememberedCancel == Composer.Companion.getEmpty()) {
            rememberedCancel = new ForceUpdateAction(activity, 1);
            composer.updateRememberedValue(rememberedCancel);
        }
        Function0 onCancel = (Function0) rememberedCancel;
        composer.endReplaceGroup();
        composer.startReplaceGroup(878058992);
        boolean changedInstanceConfirm = composer.changedInstance(activity);
        Object rememberedConfirm = composer.rememberedValue();
        if (changedInstanceConfirm || rememberedConfirm == Composer.Companion.getEmpty()) {
            rememberedConfirm = new ForceUpdateAction(activity, 2);
            composer.updateRememberedValue(rememberedConfirm);
        }
        Function0 onConfirm = (Function0) rememberedConfirm;
        composer.endReplaceGroup();
        composer.startReplaceGroup(878061128);
        boolean changedInstanceDone = composer.changedInstance(activity);
        Object rememberedDone = composer.rememberedValue();
        if (changedInstanceDone || rememberedDone == Composer.Companion.getEmpty()) {
            rememberedDone = new ForceUpdateAction(activity, 3);
            composer.updateRememberedValue(rememberedDone);
        }
        Function0 onDone = (Function0) rememberedDone;
        composer.endReplaceGroup();
        // The callbacks are passed in id order, 0 through 3, after state, flag, index and title.
        ForceUpdateScreenKt.ForceUpdateScreen(state, forceUpdateEnabled, selectedIndex, title, onForceUpdate, onCancel, onConfirm, onDone, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
