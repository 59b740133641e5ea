/*
 * Builds the table-patrol menu UI for SelectOpenTablePatrolActivity in two layers chosen by
 * selector. Any non-zero selector wraps the content in CuicaiTheme and nests a selector-0 instance
 * with the same list and activity. Selector 0 renders MenuGridScreen with a fixed title, the list,
 * a finish callback and a result handler. Both invoke branches forward to content, which switches
 * on selector.
 */
package app.task;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.handler.ResultHandler;
import app.main.ActivityFinisher;
import app.theme.ThemeKt;

import com.drataza.phone.ui.SelectOpenTablePatrolActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PatrolTableContent implements Function2 {
    /**
     * 0 means the inner menu layer; every other value means the outer themed layer.
     */
    public final int selector;
    public final List list;
    public final SelectOpenTablePatrolActivity activity;

    public PatrolTableContent(List list, SelectOpenTablePatrolActivity selectOpenTablePatrolActivity, int i2) {
        this.selector = i2;
        this.list = list;
        this.activity = selectOpenTablePatrolActivity;
    }

    public final void content(Composer composer, int i_1) {
        int i2 = this.selector;
        SelectOpenTablePatrolActivity selectOpenTablePatrolActivity = this.activity;
        switch (i2) {
            case 0:
                // Skips the group only when the low two flag bits equal 2 and the composer may
                // skip, e.g. flags 2 while skipping. Flags 0 or 3 run the body.
                if ((i_1 & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-112044580, i_1, -1, "com.drataza.phone.ui.SelectOpenTablePatrolActivity.onCreate.<anonymous>.<anonymous> (SelectOpenTablePatrolActivity.kt:27)");
                    }
                    List list = this.list;
                    composer.startReplaceGroup(528137451);
                    // The finisher is rebuilt when the activity compares as changed. The
                    // ResultHandler below has no key, so it is created on the first composition
                    // and reused after that.
                    boolean changed = composer.changed(selectOpenTablePatrolActivity);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActivityFinisher(selectOpenTablePatrolActivity, 24);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 function0 = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(528139304);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ResultHandler(23);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function1 = (Function1) rememberedValue2;
                    composer.endReplaceGroup();
                    // Each startReplaceGroup key marks one remembered slot. Keeping the groups in
                    // this fixed order is what lets rememberedValue return the same slot on the
                    // next recomposition.
                    app.ui.components.MenuGridScreenKt.MenuGridScreen("巡台", list, function0, function1, null, composer, 3078, 16);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
            default:
                if ((i_1 & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1945738189, i_1, -1, "com.drataza.phone.ui.SelectOpenTablePatrolActivity.onCreate.<anonymous> (SelectOpenTablePatrolActivity.kt:26)");
                    }
                    // rememberComposableLambda keeps one composable lambda under this key, which
                    // matches the trace key in case 0, and gives it this selector-0 instance with
                    // the same list and activity as its body.
                    ThemeKt.CuicaiTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-112044580, true, new PatrolTableContent(this.list, selectOpenTablePatrolActivity, 0), composer, 54), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj_1) {
        switch (this.selector) {
            case 0:
                content((Composer) obj, ((Number) obj_1).intValue());
                return Unit.INSTANCE;
            default:
                content((Composer) obj, ((Number) obj_1).intValue());
                return Unit.INSTANCE;
        }
    }
}
