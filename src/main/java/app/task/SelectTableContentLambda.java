/*
 * Compose content for the add-record patrol screen. It reads six state flows from the activity's
 * view model in a lifecycle-aware way. It launches one effect that starts table patrol
 * observation, builds a title, and maps the table list to guest table names. It then remembers
 * each callback, keyed to the activity or view-model instance it captures, and passes values and
 * callbacks together to BuglyUtils.SelectOpenTablePatrolAddScreen. Both the skip path and the
 * render path return Unit.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.drataza.phone.data.HomeTableEntity;
import com.drataza.phone.ui.SelectOpenTablePatrolAddActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.jalmeria.BuglyUtils;

public final class SelectTableContentLambda implements Function2 {
    public final SelectOpenTablePatrolAddActivity activity;
    public final String recordTitle;

    public SelectTableContentLambda(SelectOpenTablePatrolAddActivity activity, String recordTitle) {
        this.activity = activity;
        this.recordTitle = recordTitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With low change bits equal to 2 nothing changed, so a skipping composer reuses the
        // previous output and none of the flows or callbacks below are touched.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1495097336, changed, -1, "com.drataza.phone.ui.SelectOpenTablePatrolAddActivity.onCreate.<anonymous>.<anonymous> (SelectOpenTablePatrolAddActivity.kt:38)");
            }
            SelectOpenTablePatrolAddActivity.Companion companion = SelectOpenTablePatrolAddActivity.Companion;
            SelectOpenTablePatrolAddActivity activity = this.activity;
            // Each flow is turned into Compose state tied to the lifecycle, and getValue reads its
            // latest value, so a new emission triggers recomposition with fresh data.
            List<HomeTableEntity> tables = (List) FlowExtKt.collectAsStateWithLifecycle(activity.getViewModel().listStateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String name = (String) FlowExtKt.collectAsStateWithLifecycle(activity.getViewModel().nameStateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String code = (String) FlowExtKt.collectAsStateWithLifecycle(activity.getViewModel().codeStateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            String title = (String) FlowExtKt.collectAsStateWithLifecycle(activity.getViewModel().titleStateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            List items = (List) FlowExtKt.collectAsStateWithLifecycle(activity.getViewModel().itemsStateFlow, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            // The message comes from the view model's message flow, unlike the others, which are
            // *StateFlow fields. It is read the same way.
            String message = (String) FlowExtKt.collectAsStateWithLifecycle(activity.getViewModel().message, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
            Unit unit = Unit.INSTANCE;
            // Remember group: the effect block is rebuilt only on first composition, when nothing
            // is remembered yet, or when a different activity instance is seen.
            composer.startReplaceGroup(1270364005);
            boolean changedInstance2 = composer.changedInstance(activity);
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance2 || rememberedValue == Composer.Companion.getEmpty()) {
                // The scope argument is ignored. The block just runs ObserveTablePatrolLambda for
                // the activity as a suspend call with the given continuation.
                rememberedValue = (Function2) (scope, continuation) -> new ObserveTablePatrolLambda(activity).invoke((Continuation) continuation);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            // Keyed by the constant Unit, the effect starts once when this content enters
            // composition and is not restarted on recomposition.
            EffectsKt.LaunchedEffect(unit, (Function2) rememberedValue, composer, 6);
            // The screen title comes from the prefix 新增, the caller-supplied recordTitle and the
            // suffix 巡台记录.
            String screenTitle = androidx.compose.foundation.OutlinedHelpers.appendPairThenToString(new StringBuilder("新增"), this.recordTitle, "巡台记录");
            List<HomeTableEntity> tableList = tables;
            // Pre-sized to the table count. With three tables the result holds three guest table
            // names in the same order, and an empty table list gives an empty name list.
            ArrayList tableNames = new ArrayList(tableList.size());
            for (HomeTableEntity homeTableEntity : tableList) {
                tableNames.add(homeTableEntity.getGuestTableName());
            }
            composer.startReplaceGroup(1270379900);
            boolean changedInstance3 = composer.changedInstance(activity);
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // The same remember pattern is repeated for each callback below: recreate when the
                // keyed instance changes or nothing is stored yet, otherwise reuse the stored
                // object so the screen sees a stable callback.
                rememberedValue2 = new SelectPictureAction(activity, 0);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // The view model is fetched again for each group and used as that group's key, so
            // callbacks bound to a replaced view model are rebuilt instead of reused.
            PatrolStateHolder viewModel = activity.getViewModel();
            composer.startReplaceGroup(1270381511);
            boolean changedInstance4 = composer.changedInstance(viewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance4 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // The three adapters differ only in the int passed with the same view model, and
                // each is later cast through KFunction to Function1.
                rememberedValue3 = new MethodRefAdapter(viewModel, 13);
                composer.updateRememberedValue(rememberedValue3);
            }
            composer.endReplaceGroup();
            PatrolStateHolder viewModel2 = activity.getViewModel();
            composer.startReplaceGroup(1270383658);
            boolean changedInstance5 = composer.changedInstance(viewModel2);
            Object rememberedValue4 = composer.rememberedValue();
            if (changedInstance5 || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new MethodRefAdapter(viewModel2, 14);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endReplaceGroup();
            PatrolStateHolder viewModel3 = activity.getViewModel();
            composer.startReplaceGroup(1270385733);
            boolean changedInstance6 = composer.changedInstance(viewModel3);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance6 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new MethodRefAdapter(viewModel3, 15);
                composer.updateRememberedValue(rememberedValue5);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1270387551);
            boolean changedInstance7 = composer.changedInstance(activity);
            Object rememberedValue6 = composer.rememberedValue();
            if (changedInstance7 || rememberedValue6 == Composer.Companion.getEmpty()) {
                rememberedValue6 = new SelectPictureAction(activity, 1);
                composer.updateRememberedValue(rememberedValue6);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1270389296);
            boolean changedInstance8 = composer.changedInstance(activity);
            Object rememberedValue7 = composer.rememberedValue();
            if (changedInstance8 || rememberedValue7 == Composer.Companion.getEmpty()) {
                // Built with the activity and 1, then passed as the screen's Function1 callback.
                rememberedValue7 = new MediaPickerCallback(activity, 1);
                composer.updateRememberedValue(rememberedValue7);
            }
            composer.endReplaceGroup();
            PatrolStateHolder viewModel4 = activity.getViewModel();
            composer.startReplaceGroup(1270391362);
            boolean changedInstance9 = composer.changedInstance(viewModel4);
            Object rememberedValue8 = composer.rememberedValue();
            if (changedInstance9 || rememberedValue8 == Composer.Companion.getEmpty()) {
                // Bound to the view model and cast through KFunction to the Function0 that is the
                // screen's last callback.
                rememberedValue8 = new ActionReference(viewModel4, 10);
                composer.updateRememberedValue(rememberedValue8);
            }
            composer.endReplaceGroup();
            // Arguments are matched by position: title, table names, then the five collected
            // values, then the remembered callbacks in the order they were built above.
            BuglyUtils.SelectOpenTablePatrolAddScreen(screenTitle, tableNames, name, code, title, items, message, (Function0) rememberedValue2, (Function1) ((KFunction) rememberedValue3), (Function1) ((KFunction) rememberedValue4), (Function1) ((KFunction) rememberedValue5), (Function0) rememberedValue6, (Function1) rememberedValue7, (Function0) ((KFunction) rememberedValue8), composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Unit is returned on both the skip path and the render path.
        return Unit.INSTANCE;
    }
}
