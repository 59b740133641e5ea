/*
 * Renders the hasten-meal detail screen as a Compose content lambda for HastenMealDetailActivity.
 * On each composition it collects four view-model flows with lifecycle awareness and keeps the
 * selected tab in a remembered int state, seeded from the urgent flag. It then passes the data and
 * a set of remembered callbacks to HastenMealDetailScreen. A LaunchedEffect keyed on the tab runs
 * HastenMealTabEffect, and the tab handler writes to the same state, so a tab click changes the
 * key and starts the effect again.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.HastenMealDetailActivity;

import java.util.List;
import kotlinx.coroutines.flow.StateFlow;

import app.hasten.ui.HastenMealDetailScreenKt;
import app.main.ActivityFinisher;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.pop.listener.UiEventHandler;

public final class HastenMealDetailComposable implements Function2 {
    public final HastenMealDetailActivity activity;

    public HastenMealDetailComposable(HastenMealDetailActivity hastenMealDetailActivity, boolean urgent) {
        this.activity = hastenMealDetailActivity;
        this.urgent = urgent;
    }

    /**
     * Sets the starting tab: true picks tab 0 and false picks tab 1. It is read only when the tab
     * state is first remembered.
     */
    public final boolean urgent;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits of changed equal 2 and the composer allows skipping, nothing this
        // lambda reads has changed, so the previous output is reused.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-746585160, changed, -1, "com.drataza.phone.ui.HastenMealDetailActivity.onCreate.<anonymous>.<anonymous> (HastenMealDetailActivity.kt:39)");
            }
            composer.startReplaceGroup(-1251624649);
            Object rememberedState = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The empty sentinel appears only on the first composition, so the tab state is
            // created once and survives recomposition. A later change to urgent does not reset the
            // selected tab.
            if (rememberedState == companion.getEmpty()) {
                Object tabState = SnapshotIntStateKt.mutableIntStateOf(!this.urgent ? 1 : 0);
                composer.updateRememberedValue(tabState);
                rememberedState = tabState;
            }
            MutableIntState mutableIntState = (MutableIntState) rememberedState;
            composer.endReplaceGroup();
            int stable = HastenMealDetailActivity.stable;
            HastenMealDetailActivity hastenMealDetailActivity = this.activity;
            // Each flow is collected only while the lifecycle is at least STARTED, the default.
            // Reading getValue() makes a new emission trigger recomposition of this lambda.
            List list = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) hastenMealDetailActivity.getViewModel().items, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            List list2 = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) hastenMealDetailActivity.getViewModel().selected, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            List list3 = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) hastenMealDetailActivity.getViewModel().options, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String message = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) hastenMealDetailActivity.getViewModel().message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            int intValue = mutableIntState.getIntValue();
            composer.startReplaceGroup(-1251608968);
            boolean changedInstance = composer.changedInstance(this.activity);
            Object rememberedEffect = composer.rememberedValue();
            // The effect function is rebuilt when the activity instance differs from the one
            // remembered, so it does not hold a stale activity; otherwise the remembered instance
            // is reused.
            if (changedInstance || rememberedEffect == companion.getEmpty()) {
                Object tabEffect = new HastenMealTabEffect(this.activity, mutableIntState);
                composer.updateRememberedValue(tabEffect);
                rememberedEffect = tabEffect;
            }
            Function2 function2 = (Function2) rememberedEffect;
            composer.endReplaceGroup();
            // The key is the current tab index, so a tab change cancels the running effect
            // coroutine and starts it again. For example, switching from tab 1 to tab 0 relaunches
            // it with key 0.
            EffectsKt.LaunchedEffect(Integer.valueOf(intValue), function2, composer, 0);
            int tabIndex = mutableIntState.getIntValue();
            composer.startReplaceGroup(-1251592110);
            Object rememberedTabChange = composer.rememberedValue();
            // This handler captures only the remembered tab state, which stays the same object for
            // the composable's lifetime, so it is created once with no changedInstance check.
            if (rememberedTabChange == companion.getEmpty()) {
                Object uiEventHandler = new UiEventHandler(mutableIntState, 7);
                composer.updateRememberedValue(uiEventHandler);
                rememberedTabChange = uiEventHandler;
            }
            Function1 function1 = (Function1) rememberedTabChange;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1251590734);
            boolean changedInstance2 = composer.changedInstance(this.activity);
            Object rememberedBack = composer.rememberedValue();
            // Like the other callbacks bound to the activity, the back action is recreated only
            // when the activity instance changes.
            if (changedInstance2 || rememberedBack == companion.getEmpty()) {
                Object activityFinisher = new ActivityFinisher(this.activity, 6);
                composer.updateRememberedValue(activityFinisher);
                rememberedBack = activityFinisher;
            }
            Function0 function0 = (Function0) rememberedBack;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1251589246);
            boolean changedInstance3 = composer.changedInstance(this.activity);
            Object rememberedFirstSelect = composer.rememberedValue();
            // The two DishSelectCallback instances differ only in their mode argument. Following
            // the screen's parameter order, mode 0 becomes the dish handler and mode 1 the record
            // handler.
            if (changedInstance3 || rememberedFirstSelect == companion.getEmpty()) {
                Object dishSelectCallback = new DishSelectCallback(this.activity, 0);
                composer.updateRememberedValue(dishSelectCallback);
                rememberedFirstSelect = dishSelectCallback;
            }
            Function1 function12 = (Function1) rememberedFirstSelect;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1251586309);
            boolean changedInstance4 = composer.changedInstance(this.activity);
            Object rememberedSecondSelect = composer.rememberedValue();
            if (changedInstance4 || rememberedSecondSelect == companion.getEmpty()) {
                rememberedSecondSelect = new DishSelectCallback(this.activity, 1);
                composer.updateRememberedValue(rememberedSecondSelect);
            }
            Function1 function13 = (Function1) rememberedSecondSelect;
            composer.endReplaceGroup();
            // The argument order must match the screen's parameters: three lists, tab, message,
            // dish handler, back, tab handler, then the record handler.
            HastenMealDetailScreenKt.HastenMealDetailScreen(list, list2, list3, tabIndex, message, function12, function0, function1, function13, composer, 196608);
            // Closes the trace section opened above, and only when tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
