/*
 * Compose content for the hasten-meal activity. Each composition collects the view model's results
 * list and message as lifecycle-aware state. It starts a one-time effect through a remembered
 * collector. It then hands HastenMealScreen the list, the message, a finish callback, a view-model
 * action and a result handler. The callbacks are cached in composer slots, so each one is rebuilt
 * only when the object it wraps changes.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.HastenMealActivity;

import app.handler.ResultHandler;
import app.hasten.ui.HastenMealScreenKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.main.ActivityFinisher;

public final class HastenMealScreenContent implements Function2 {
    public final HastenMealActivity activity;

    public HastenMealScreenContent(HastenMealActivity hastenMealActivity) {
        this.activity = hastenMealActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Compose skipping rule: when the change flags show no new input and the composer allows
        // skipping, the previous output is kept and nothing below runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(600517080, intValue, -1, "com.drataza.phone.ui.HastenMealActivity.onCreate.<anonymous>.<anonymous> (HastenMealActivity.kt:28)");
            }
            final HastenMealActivity hastenMealActivity = this.activity;
            // Reading viewModel through its Lazy creates the view model on first use, and later
            // reads return the same instance. Collection runs only while the activity's lifecycle
            // is active, so updates pause while it is in the background.
            final List list = (List) FlowExtKt.collectAsStateWithLifecycle(((ChannelListViewModel2) hastenMealActivity.viewModel.getValue()).results, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            Lazy lazy = hastenMealActivity.viewModel;
            final String str = (String) FlowExtKt.collectAsStateWithLifecycle(((ChannelListViewModel2) lazy.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            composer.startReplaceGroup(1948883161);
            boolean changedInstance = composer.changedInstance(hastenMealActivity);
            Object rememberedValue = composer.rememberedValue();
            // The collector is rebuilt only when the activity instance differs from the remembered
            // one or the slot is still empty.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new HastenMealActivityCollector(hastenMealActivity);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Keyed on Unit, the effect launches once when this content enters composition and is
            // cancelled when it leaves. Recompositions do not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue, composer, 6);
            composer.startReplaceGroup(1948902755);
            boolean changedInstance2 = composer.changedInstance(hastenMealActivity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new ActivityFinisher(hastenMealActivity, 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 function0 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            ChannelListViewModel2 channelListViewModel2 = (ChannelListViewModel2) lazy.getValue();
            composer.startReplaceGroup(1948904241);
            boolean changedInstance3 = composer.changedInstance(channelListViewModel2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // Keyed on the view model, so the stored action always targets the current
                // instance. It is passed on as a no-argument callback.
                rememberedValue3 = new ActionReference(channelListViewModel2, 1);
                composer.updateRememberedValue(rememberedValue3);
            }
            KFunction kFunction = (KFunction) rememberedValue3;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1948906260);
            Object rememberedValue4 = composer.rememberedValue();
            // No key is checked here, so the handler is created once and reused for as long as
            // this content stays composed.
            if (rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new ResultHandler(7);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endReplaceGroup();
            HastenMealScreenKt.HastenMealScreen(list, str, function0, (Function0) kFunction, (Function1) rememberedValue4, composer, 24576);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
