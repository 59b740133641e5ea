/*
 * Builds the composable content of ParameterSettingActivity. It collects the message flows of
 * three view models and shows the first one that is not blank. It renders MenuGridScreen with a
 * fixed title, the activity's list, a cancel callback that finishes the activity and an item-click
 * callback. Both callbacks are kept in the composer's remembered slots and are rebuilt only when
 * the activity instance changes.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.ParameterSettingActivity;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import app.call.AlertSettingsViewModel;

// ParameterSettingActivity 的 Compose 内容
public final class ParameterSettingContent implements Function2 {
    public final ParameterSettingActivity activity;

    public ParameterSettingContent(ParameterSettingActivity parameterSettingActivity) {
        this.activity = parameterSettingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Generic Function2 entry: casts the arguments, delegates to the typed overload and
        // returns Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer is skipping.
        // In that case the else branch keeps the earlier output.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1543666104, changed, -1, "com.drataza.phone.ui.ParameterSettingActivity.onCreate.<anonymous>.<anonymous> (ParameterSettingActivity.kt:63)");
            }
            ParameterSettingActivity activity = this.activity;
            // Each of the three flows is collected with lifecycle awareness, so a new message from
            // any of them composes this content again.
            String custom = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) activity.customSettings().message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String alert = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) activity.settings().message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String strength = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((AlertSettingsViewModel) activity.getActivityLazy().getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // 取第一个非空白的提示文本
            String valueText = null;
            // List order sets priority: customSettings() first, then settings(), then the view
            // model from getActivityLazy(). For example, "", null and "High" give "High". If all
            // three are null or blank, valueText stays null.
            for (Object element : (Iterable) CollectionsKt.listOf(new String[]{custom, alert, strength})) {
                String text = (String) element;
                if (text != null && !StringsKt.isBlank(text)) {
                    valueText = text;
                    break;
                }
            }
            List restList = (List) activity.getListState().getValue();
            composer.startReplaceGroup(446642146);
            boolean changedInstance = composer.changedInstance(activity);
            Object rememberedCancel = composer.rememberedValue();
            // The finish lambda is created on the first composition or for a new activity
            // instance; otherwise the stored one is reused.
            if (changedInstance || rememberedCancel == Composer.Companion.getEmpty()) {
                rememberedCancel = (Function0) () -> {
                    activity.finish();
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedCancel);
            }
            Function0 onCancel = (Function0) rememberedCancel;
            composer.endReplaceGroup();
            composer.startReplaceGroup(446643703);
            boolean changedInstanceItem = composer.changedInstance(activity);
            Object rememberedItemClick = composer.rememberedValue();
            if (changedInstanceItem || rememberedItemClick == Composer.Companion.getEmpty()) {
                // SettingMenuCallback is bound to the activity with id 19 and remembered the same
                // way as onCancel.
                rememberedItemClick = new SettingMenuCallback(activity, 19);
                composer.updateRememberedValue(rememberedItemClick);
            }
            Function1 onItemClick = (Function1) rememberedItemClick;
            composer.endReplaceGroup();
            // valueText may be null here when none of the three messages has text.
            app.ui.components.MenuGridScreenKt.MenuGridScreen("参数设置", restList, onCancel, onItemClick, valueText, composer, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
