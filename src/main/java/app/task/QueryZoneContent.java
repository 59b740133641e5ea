/*
 * Builds the composable content of QueryZoneActivity. It skips all work when the composer reports
 * that nothing changed. Otherwise it collects the view model's `items` and `message` flows as
 * lifecycle-aware state and builds four callbacks: a finisher tied to the activity and three
 * wrappers around the view model. Each callback is kept in its own replace group and rebuilt only
 * when its key instance changes. Everything is then passed to QueryZoneScreen.
 */
package app.task;

import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.ui.QueryZoneActivity;

import app.main.ActivityFinisher;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class QueryZoneContent implements Function2 {
    public final QueryZoneActivity activity;

    public QueryZoneContent(QueryZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        int flags = ((Number) flagsObj).intValue();
        // When the low two bits equal 2 and the composer allows skipping, the whole group is
        // skipped and the previous output is kept.
        if ((flags & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // Trace events run only while a trace is active, and each start is paired with the
                // end after the screen call.
                ComposerKt.traceEventStart(613901980, flags, -1, "com.drataza.phone.ui.QueryZoneActivity.onCreate.<anonymous>.<anonymous> (QueryZoneActivity.kt:26)");
            }
            QueryZoneActivity activity = this.activity;
            // Lazy handle read several times below; each getValue after the first returns the same
            // instance.
            Lazy viewModel = activity.viewModel;

            // The mask 7 makes the three null arguments take their default values. Reading
            // `getValue` during composition subscribes this content, so a new list triggers
            // recomposition.
            List items = (List) FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((ListViewModel2) viewModel.getValue()).items, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String title = (String) FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((ListViewModel2) viewModel.getValue()).message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();

            // Each remembered callback sits in its own group with a fixed key, so its slot keeps
            // the same position on every recomposition.
            composer.startReplaceGroup(154261355);
            boolean changedInstance = composer.changedInstance(activity);
            Object rememberedValue = composer.rememberedValue();
            // The finisher is rebuilt only on first composition (the empty marker) or when a
            // different activity instance is composed; otherwise the stored one is reused, so the
            // screen receives a stable lambda.
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                Object finisher = new ActivityFinisher(activity, 19);
                composer.updateRememberedValue(finisher);
                rememberedValue = finisher;
            }
            Function0 finisher2 = (Function0) rememberedValue;
            composer.endReplaceGroup();

            // Each callback below is keyed to the current view model instance, so a new view model
            // brings new callbacks in the matching group.
            ListViewModel2 viewModelValue = (ListViewModel2) viewModel.getValue();
            composer.startReplaceGroup(154262831);
            boolean changedInstance2 = composer.changedInstance(viewModelValue);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                Object prefsHolder = new ActionReference(viewModelValue, 8);
                composer.updateRememberedValue(prefsHolder);
                rememberedValue2 = prefsHolder;
            }
            Function0 prefsCallback = (Function0) rememberedValue2;
            composer.endReplaceGroup();

            ListViewModel2 viewModelValue2 = (ListViewModel2) viewModel.getValue();
            composer.startReplaceGroup(154264401);
            boolean changedInstance3 = composer.changedInstance(viewModelValue2);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                Object prefsAdapter = new MethodRefAdapter2(viewModelValue2, 4);
                composer.updateRememberedValue(prefsAdapter);
                rememberedValue3 = prefsAdapter;
            }
            // The remembered object is a function reference and is used as the two-argument
            // callback the screen expects.
            Function2 adapter2 = (Function2) ((KFunction<?>) rememberedValue3);
            composer.endReplaceGroup();

            ListViewModel2 viewModelValue3 = (ListViewModel2) viewModel.getValue();
            composer.startReplaceGroup(154266033);
            boolean changedInstance4 = composer.changedInstance(viewModelValue3);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                Object prefsAdapter = new MethodRefAdapter(viewModelValue3, 11);
                composer.updateRememberedValue(prefsAdapter);
                rememberedValue4 = prefsAdapter;
            }
            // The remembered object is used as the one-argument callback for the screen,
            // remembered the same way as the others.
            Function1 adapter3 = (Function1) ((KFunction<?>) rememberedValue4);
            composer.endReplaceGroup();

            // The trailing 0 tells the screen that none of its parameters are known to be
            // unchanged.
            app.zone.ui.QueryZoneScreenKt.QueryZoneScreen(items, title, finisher2, prefsCallback, adapter2, adapter3, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
