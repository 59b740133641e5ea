/*
 * Composable body for the profile activity. It reads four view-model flows as lifecycle-aware
 * state: the page index, two lists and the loading message. It builds a fixed title, tab labels
 * and two three-column header lists, and remembers three callbacks tied to the activity or the
 * view model. It passes all of these to DualTabProfileScreen. Each emission from a collected flow
 * recomposes this body. The remembered callbacks keep their identity across those recompositions,
 * so the screen does not see them as new arguments each time.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.CuiCaiProfileActivity;
import app.main.ActivityFinisher;
import app.pop.listener.UiEventHandler;
import app.ui.components.DualTabProfileComponents;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class CuiCaiProfileContent implements Function2 {
    public final CuiCaiProfileActivity activity;

    public CuiCaiProfileContent(CuiCaiProfileActivity cuiCaiProfileActivity) {
        this.activity = cuiCaiProfileActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // When the low two bits equal 2, the caller reports that no input changed. If the composer
        // also allows skipping, the whole body is skipped and the previous output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-297247654, changed, -1, "com.drataza.phone.ui.CuiCaiProfileActivity.onCreate.<anonymous>.<anonymous> (CuiCaiProfileActivity.kt:31)");
            }
            // Reading the static field makes sure the activity class is initialised.
            CuiCaiProfileActivity.Companion companion = CuiCaiProfileActivity.Companion;
            CuiCaiProfileActivity cuiCaiProfileActivity = this.activity;
            // A null owner, state and context with default mask 7 select the library defaults, so
            // the flow is collected only while the lifecycle is at least STARTED. Reading
            // getValue() subscribes this body to later emissions. The page value is unboxed to a
            // plain int for the screen.
            int intValue = ((Number) FlowExtKt.collectAsStateWithLifecycle((StateFlow) cuiCaiProfileActivity.getViewModel().pageFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue()).intValue();
            // list and flow both come from the same view model. list is passed before flow, in the
            // screen's first and second list positions.
            List list = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) cuiCaiProfileActivity.getViewModel().list, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            List list2 = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) cuiCaiProfileActivity.getViewModel().flow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // The message stays null while no loading text is set, and the screen receives it as
            // it is.
            String str2 = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) cuiCaiProfileActivity.getViewModel().message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String str = "催菜分布";
            // The tab labels and both header lists are rebuilt on every recomposition. They are
            // passed in this order: tabs, this header list, then the next one.
            List tabs = CollectionsKt.listOf(new String[]{"分布", "明细"});
            List distributionHeaders = CollectionsKt.listOf(new String[]{"菜品", "总数", "占比"});
            List detailHeaders = CollectionsKt.listOf(new String[]{"菜品", "催菜时间", "桌位"});
            composer.startReplaceGroup(-653656701);
            boolean changedInstance = composer.changedInstance(cuiCaiProfileActivity);
            Object rememberedValue = composer.rememberedValue();
            // The callback is recreated only when the activity instance changes or nothing has
            // been stored yet. Otherwise the stored object is reused, so its identity is stable
            // across recompositions.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new UiEventHandler(cuiCaiProfileActivity, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function1 function1 = (Function1) rememberedValue;
            composer.endReplaceGroup();
            PagingViewModel viewModel = cuiCaiProfileActivity.getViewModel();
            composer.startReplaceGroup(-653653321);
            // This callback is keyed on the view model rather than the activity, so a different
            // view model instance gets a fresh adapter.
            boolean changedInstance2 = composer.changedInstance(viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new MethodRefAdapter(viewModel, 2);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The remembered adapter is stored as a KFunction and used as a one-argument callback.
            final Function1 function12 = (Function1) ((KFunction) rememberedValue2);
            composer.endReplaceGroup();
            composer.startReplaceGroup(-653651542);
            // The zero-argument callback is keyed on the activity, the same way as the first one.
            boolean changedInstance3 = composer.changedInstance(cuiCaiProfileActivity);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new ActivityFinisher(cuiCaiProfileActivity, 3);
                composer.updateRememberedValue(rememberedValue3);
            }
            final Function0 function0 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            // Arguments in order: title, tabs, both header lists, page index, both lists, message,
            // then the one-argument, one-argument and zero-argument callbacks, followed by the
            // composer and two masks.
            DualTabProfileComponents.DualTabProfileScreen(str, tabs, distributionHeaders, detailHeaders, intValue, list, list2, str2, function1, function12, function0, composer, 3510, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Compose invokes this Function2 with the composer and the change flags, and only needs
        // Unit back.
        return Unit.INSTANCE;
    }
}
