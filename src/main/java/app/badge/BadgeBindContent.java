/*
 * Builds the badge-binding screen content each time Compose runs it. It turns six view-model
 * StateFlows into lifecycle-aware State values, reads their current values, and hands them with
 * six remembered callbacks to BadgeBindScreen. The callbacks are an ActivityFinisher built on the
 * activity, four DeviceEventAdapter instances built on the view model with modes 0 to 3, and a
 * BindAction. Each callback sits in its own replace group, so it is rebuilt only when its captured
 * object changes. Flows are collected and groups are opened in the same fixed order on every run,
 * because the composer's slot positions depend on that order.
 */
package app.badge;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.task.ActivityFinisher;

import com.drataza.phone.network.resp.GetUserResp;
import com.drataza.phone.ui.badge.BadgeBindActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class BadgeBindContent implements Function2 {
    /**
     * The activity supplies the view model on every call and is the key for the back callback's
     * remembered value.
     */
    public final BadgeBindActivity activity;

    public BadgeBindContent(BadgeBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low two bits of changed carry the caller's change state. For example, changed = 6
        // gives 6 & 3 = 2, the value meaning no argument changed and recomposition was not forced.
        int mask = changed & 0b11;
        // Nothing changed and the composer allows skipping: reuse the previous content.
        if (mask == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Trace calls are paired: traceEventStart here and traceEventEnd just before returning,
        // both only while a trace is recording, so any new early return between them would leave
        // the event open.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1407421639, changed, -1,
                    "com.drataza.phone.ui.badge.BadgeBindActivity.onCreate.<anonymous>.<anonymous> (BadgeBindActivity.kt:25)");
        }
        int staticStable = BadgeBindActivity.$stable;
        BadgeBindActivity activity = this.activity;
        StateFlow itemsFlow = (StateFlow) activity.getViewModel().usersFlow;
        // Mask 7 marks the lifecycle owner, minimum active state and context as defaulted, so
        // collection follows the composition's lifecycle owner and pauses while it is below
        // STARTED. Each call registers state in the composition, so these six collections must
        // keep their order.
        androidx.compose.runtime.State itemsState = FlowExtKt.collectAsStateWithLifecycle(
                itemsFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        // Each getValue read subscribes this content to that State, so a new emission reruns
        // invoke. The casts throw ClassCastException if a flow holds another type.
        List items = (List) itemsState.getValue();
        StateFlow selectedFlow = (StateFlow) activity.getViewModel().userFlow;
        androidx.compose.runtime.State selectedState = FlowExtKt.collectAsStateWithLifecycle(
                selectedFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        GetUserResp user = (GetUserResp) selectedState.getValue();
        StateFlow nameFlow = (StateFlow) activity.getViewModel().nameFlow;
        androidx.compose.runtime.State nameState = FlowExtKt.collectAsStateWithLifecycle(
                nameFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        String name = (String) nameState.getValue();
        StateFlow codeFlow = (StateFlow) activity.getViewModel().inputFlow;
        androidx.compose.runtime.State codeState = FlowExtKt.collectAsStateWithLifecycle(
                codeFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        String code = (String) codeState.getValue();
        StateFlow enabledFlow = (StateFlow) activity.getViewModel().enabledFlow;
        androidx.compose.runtime.State enabledState = FlowExtKt.collectAsStateWithLifecycle(
                enabledFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        // This value is unboxed with booleanValue below, so enabledFlow must not hold null when
        // composing, or the screen call throws NullPointerException.
        Boolean enabled = (Boolean) enabledState.getValue();
        StateFlow remarkFlow = (StateFlow) activity.getViewModel().inputFlow;
        androidx.compose.runtime.State remarkState = FlowExtKt.collectAsStateWithLifecycle(
                remarkFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
        String remark = (String) remarkState.getValue();
        // Remember-style block: changedInstance compares the activity with the one stored last
        // run. A new ActivityFinisher is created only on first composition (slot still Empty) or
        // when the activity instance differs; otherwise the stored one is reused, so
        // BadgeBindScreen keeps receiving the same callback object.
        composer.startReplaceGroup(1523844650);
        boolean backChanged = false;
        BadgeBindActivity backCaptured = activity;
        backChanged |= composer.changedInstance(backCaptured);
        Object backRemembered = composer.rememberedValue();
        if (backChanged || backRemembered == Composer.Companion.getEmpty()) {
            ActivityFinisher backTask = new ActivityFinisher(
                    activity, 3);
            backRemembered = backTask;
            composer.updateRememberedValue(backRemembered);
        }
        Function0 onBack = (Function0) backRemembered;
        composer.endReplaceGroup();
        // The four adapter blocks repeat the same pattern keyed on the view model. Only the
        // integer given to DeviceEventAdapter tells them apart: 0 for the name callback, 1 for
        // code, 2 for enabled and 3 for selection.
        TaskFormViewModel nameCapturedViewModel = activity.getViewModel();
        composer.startReplaceGroup(1523846164);
        boolean nameChanged = composer.changedInstance(nameCapturedViewModel);
        Object nameRemembered = composer.rememberedValue();
        if (nameChanged || nameRemembered == Composer.Companion.getEmpty()) {
            DeviceEventAdapter nameFunction = new DeviceEventAdapter(
                    nameCapturedViewModel,
                    0);
            nameRemembered = nameFunction;
            composer.updateRememberedValue(nameRemembered);
        }
        Object nameCallback = nameRemembered;
        composer.endReplaceGroup();
        Function1 onNameChange = (Function1) nameCallback;
        TaskFormViewModel codeCapturedViewModel = activity.getViewModel();
        composer.startReplaceGroup(1523848252);
        boolean codeChanged = composer.changedInstance(codeCapturedViewModel);
        Object codeRemembered = composer.rememberedValue();
        if (codeChanged || codeRemembered == Composer.Companion.getEmpty()) {
            DeviceEventAdapter codeFunction = new DeviceEventAdapter(
                    codeCapturedViewModel,
                    1);
            codeRemembered = codeFunction;
            composer.updateRememberedValue(codeRemembered);
        }
        Object codeCallback = codeRemembered;
        composer.endReplaceGroup();
        Function1 onCodeChange = (Function1) codeCallback;
        TaskFormViewModel enabledCapturedViewModel = activity.getViewModel();
        composer.startReplaceGroup(1523850489);
        boolean enabledChanged = composer.changedInstance(enabledCapturedViewModel);
        Object enabledRemembered = composer.rememberedValue();
        if (enabledChanged || enabledRemembered == Composer.Companion.getEmpty()) {
            DeviceEventAdapter enabledFunction = new DeviceEventAdapter(
                    enabledCapturedViewModel,
                    2);
            enabledRemembered = enabledFunction;
            composer.updateRememberedValue(enabledRemembered);
        }
        Object enabledCallback = enabledRemembered;
        composer.endReplaceGroup();
        Function1 onEnabledChange = (Function1) enabledCallback;
        TaskFormViewModel selectedCapturedViewModel = activity.getViewModel();
        composer.startReplaceGroup(1523852629);
        boolean selectedChanged = composer.changedInstance(selectedCapturedViewModel);
        Object selectedRemembered = composer.rememberedValue();
        if (selectedChanged || selectedRemembered == Composer.Companion.getEmpty()) {
            DeviceEventAdapter selectedFunction = new DeviceEventAdapter(
                    selectedCapturedViewModel,
                    3);
            selectedRemembered = selectedFunction;
            composer.updateRememberedValue(selectedRemembered);
        }
        Object selectedCallback = selectedRemembered;
        composer.endReplaceGroup();
        Function1 onSelectedChange = (Function1) selectedCallback;
        TaskFormViewModel bindCapturedViewModel = activity.getViewModel();
        composer.startReplaceGroup(1523854350);
        boolean bindChanged = composer.changedInstance(bindCapturedViewModel);
        Object bindRemembered = composer.rememberedValue();
        if (bindChanged || bindRemembered == Composer.Companion.getEmpty()) {
            // BindAction is used as a Function0, so onBind takes no argument. It is keyed on the
            // view model like the adapters above.
            BindAction bindFunction = new BindAction(bindCapturedViewModel);
            bindRemembered = bindFunction;
            composer.updateRememberedValue(bindRemembered);
        }
        Object bindCallback = bindRemembered;
        composer.endReplaceGroup();
        Function0 onBind = (Function0) bindCallback;
        // Values and callbacks are positional, so their order must match BadgeBindScreen. The last
        // two ints are a changed-flag word built from GetUserResp.$stable and a zero default mask,
        // not derived from this call's own changed value.
        BadgeBindScreenKt.BadgeBindScreen(items, user, name,
                code, enabled.booleanValue(), remark, onBack, onNameChange,
                onCodeChange, onEnabledChange, onSelectedChange, onBind, composer,
                GetUserResp.$stable << 3, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
