/*
 * Composable content with two forms, chosen by which constructor built it. The activity
 * constructor sets kind 0 and renders ReportOrderSpeedContent inside the app theme, passing along
 * the title, both flags and the two detail strings. The other constructor sets kind 1 and renders
 * a TextButton whose click action, an InputSubmitAction, is remembered and keyed on the flag and
 * the callback. The button's enabled state and label come from `enabled` and `title`. `invoke`
 * unpacks the composer and flags and hands them to `render`.
 */
package app.task;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.drataza.phone.ui.ReportOrderSpeedActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.theme.ThemeKt;

import app.ui.components.ButtonLabelLambda;
import app.ui.components.InputSubmitAction;

public final class ScreenContent implements Function2 {
    /**
     * Set only by the constructors: 0 for the report screen, 1 for the dialog button.
     */
    public final int kind;
    /**
     * Holds the activity in kind 0 and the submit callback in kind 1, and each branch casts it as
     * such.
     */
    public final Object target;
    public final String title;
    public final boolean flag;
    public final boolean enabled;
    /**
     * Detail string in kind 0; in kind 1 it and `detailB` are MutableState objects handed to the
     * submit action.
     */
    public final Object detailA;
    public final Object detailB;
    /**
     * Both branches skip when the low two bits of `flags` equal 2 and the composer allows
     * skipping, and emit trace events only while tracing.
     */
    public final void render(Composer composer, int flags) {
        switch (kind) {
            case 0:
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1069611505, flags, -1, "com.drataza.phone.ui.ReportOrderSpeedActivity.onCreate.<anonymous> (ReportOrderSpeedActivity.kt:34)");
                    }

                    ThemeKt.CuicaiTheme(false, (Function2) ComposableLambdaKt.rememberComposableLambda(-1695267080, true, new ReportOrderSpeedContent((ReportOrderSpeedActivity) target, title, flag, enabled, (String) detailA, (String) detailB), composer, 54), composer, 48, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
            default:
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1477369382, flags, -1, "com.drataza.phone.ui.components.InputDialog.<anonymous> (InputDialog.kt:76)");
                    }
                    composer.startReplaceGroup(774062133);
                    // Bitwise | evaluates both changed checks on every pass, so each key's slot is
                    // visited even when the first check already reports a change.
                    boolean changedInstance = composer.changed(flag) | composer.changed((Function1) target);
                    Object value = composer.rememberedValue();
                    if (changedInstance || value == Composer.Companion.getEmpty()) {
                        // Rebuilt when the flag or callback changes or nothing is stored yet; the
                        // two MutableState objects are captured but are not keys.
                        value = new InputSubmitAction(flag, (Function1) target, (MutableState) detailA, (MutableState) detailB);
                        composer.updateRememberedValue(value);
                    }
                    composer.endReplaceGroup();
                    // The null arguments take their defaults. The label is a remembered composable
                    // lambda that draws `title`, and the click runs the remembered submit action.
                    ButtonKt.TextButton((Function0) value, null, enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(238019261, true, new ButtonLabelLambda(title, 2), composer, 54), composer, 805306368, 506);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return;
        }
    }
    public ScreenContent(ReportOrderSpeedActivity obj, String title, boolean flag, boolean enabled, String str, String str2) {
        this.kind = 0;
        this.target = obj;
        this.title = title;
        this.flag = flag;
        this.enabled = enabled;
        this.detailA = str;
        this.detailB = str2;
    }

    /**
     * Parameter order differs from the field order; `function1` goes to `target` and the two
     * states to the detail fields.
     */
    public ScreenContent(boolean flag, Function1 function1, boolean enabled, MutableState mutableState, MutableState mutableState2, String title) {
        this.kind = 1;
        this.flag = flag;
        this.target = function1;
        this.enabled = enabled;
        this.detailA = mutableState;
        this.detailB = mutableState2;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        int flags = ((Number) flagsObj).intValue();
        render(composer, flags);
        return Unit.INSTANCE;
    }
}
