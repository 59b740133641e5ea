/*
 * Supplies composable content chosen by screenIndex, built from a label text and a click callback.
 * Each branch follows one pattern: skip when the two low change bits report no change and the
 * composer allows skipping. Otherwise it emits either a TextButton whose label comes from
 * TextContentLambda, or a CuicaiTopBarKt.topBar call with text and onClick. Index 0 also remembers
 * an ActionWrapper around onClick, while the other button indexes pass onClick directly. Any index
 * outside 0 to 10 falls through to the default branch.
 */
package app.ui.components;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.badge.ActionWrapper;

public final class ScreenContentLambda implements Function2 {
    /**
     * screenIndex is read only by the switch in invoke. The values 0 to 10 each have their own
     * branch, and all other values use the default branch.
     */
    public final int screenIndex;
    public final String text;
    public final Function0 onClick;

    /**
     * Stores onClick, text and screenIndex as given, without checking any of them.
     */
    public ScreenContentLambda(Function0 onClick, String text, int screenIndex) {
        this.screenIndex = screenIndex;
        this.onClick = onClick;
        this.text = text;
    }

    /**
     * Sets the same three fields as the constructor above; only the order of text and onClick in
     * the parameter list differs, and the resulting object behaves the same.
     */
    public ScreenContentLambda(String text, Function0 onClick, int screenIndex) {
        this.screenIndex = screenIndex;
        this.text = text;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj2 carries the change flags for this call. Only its two low bits are inspected, and
        // the full value is passed on to tracing.
        final int changed = ((Number) obj2).intValue();
        final Function0 onClick = this.onClick;
        final String text = this.text;
        Composer composer = (Composer) obj;
        // Branches 2, 4, 5, 7, 8, 9, 10 and default make the identical topBar call and differ only
        // in their trace key. Branches 1, 3 and 6 differ only in their keys and in the
        // TextContentLambda index.
        switch (this.screenIndex) {
            case 0:
                // (changed & 3) == 2 means bit 0 is clear and the unchanged bit is set. Only then,
                // and only if getSkipping is true, does the branch skip; changed = 3 or 0 always
                // runs the body.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1723847855, changed, -1, "com.example.phone.ui.components.ConfirmDialog.<anonymous> (ConfirmDialog.kt:26)");
                    }
                    // The replace group gives the remembered wrapper its own slot, so the remember
                    // lookup below reads the value stored for this call site.
                    composer.startReplaceGroup(819754745);
                    // changed(onClick) compares onClick with the value stored last time and
                    // records the new one. A different onClick, or an empty slot on first
                    // composition, creates a fresh ActionWrapper; otherwise the stored one is
                    // reused, so TextButton sees the same instance.
                    boolean onClickChanged = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionWrapper(onClick, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The label lambda is remembered under its own key with tracking on, and
                    // TextContentLambda receives text with index 0.
                    ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1776005554, true, TextContentLambdaKt.TextContentLambda(text, 0), composer, 54), composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // skipToGroupEnd leaves the earlier output of this group in place, including
                    // the remembered wrapper.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1337985453, changed, -1, "com.example.phone.ui.components.ConfirmDialog.<anonymous> (ConfirmDialog.kt:29)");
                    }
                    // Unlike index 0, onClick goes to TextButton directly, with no remembered
                    // wrapper; the label uses TextContentLambda index 1.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1390143152, true, TextContentLambdaKt.TextContentLambda(text, 1), composer, 54), composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2106634764, changed, -1, "com.example.phone.ui.components.DualTabProfileScreen.<anonymous> (DualTabProfileScreen.kt:48)");
                    }
                    // topBar receives only text and onClick; the null arguments and the trailing 0
                    // and 12 are the same in every topBar branch.
                    CuicaiTopBarKt.topBar(text, onClick, null, null, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-990295656, changed, -1, "com.example.phone.ui.components.InputDialog.<anonymous> (InputDialog.kt:91)");
                    }
                    // Same button shape as index 1, but with label index 3 and its own remember
                    // key.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(725092987, true, TextContentLambdaKt.TextContentLambda(text, 3), composer, 54), composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(400983406, changed, -1, "com.example.phone.ui.components.MenuGridScreen.<anonymous> (MenuGridScreen.kt:32)");
                    }
                    CuicaiTopBarKt.topBar(text, onClick, null, null, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(883129293, changed, -1, "com.example.phone.ui.components.ReportListScreen.<anonymous> (ReportListScreen.kt:41)");
                    }
                    CuicaiTopBarKt.topBar(text, onClick, null, null, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(571293202, changed, -1, "com.example.phone.ui.components.SingleChoiceDialog.<anonymous> (SingleChoiceDialog.kt:76)");
                    }
                    // Index 6 passes label index 7 to TextContentLambda, so the branch index and
                    // the label index differ here.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1924587147, true, TextContentLambdaKt.TextContentLambda(text, 7), composer, 54), composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2088400628, changed, -1, "com.example.phone.ui.patrol.SelectOpenTablePatrolAddScreen.<anonymous> (SelectOpenTablePatrolAddScreen.kt:74)");
                    }
                    CuicaiTopBarKt.topBar(text, onClick, null, null, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1722308861, changed, -1, "com.example.phone.ui.patrol.SelectOpenTablePatrolListScreen.<anonymous> (SelectOpenTablePatrolListScreen.kt:87)");
                    }
                    CuicaiTopBarKt.topBar(text, onClick, null, null, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2128974677, changed, -1, "com.example.phone.ui.visit.VoiceFeedbackListScreen.<anonymous> (VoiceFeedbackListScreen.kt:92)");
                    }
                    CuicaiTopBarKt.topBar(text, onClick, null, null, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1372467097, changed, -1, "com.example.phone.ui.visit.VoiceRankListScreen.<anonymous> (VoiceRankListScreen.kt:52)");
                    }
                    CuicaiTopBarKt.topBar(text, onClick, null, null, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by every screenIndex outside 0 to 10, for example 11 or -1; it makes the
            // same topBar call as the numbered topBar branches.
            default:
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-476578804, changed, -1, "com.example.phone.ui.visit.VoiceSessionListScreen.<anonymous> (VoiceSessionListScreen.kt:191)");
                    }
                    CuicaiTopBarKt.topBar(text, onClick, null, null, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // Every branch returns Unit, whether it ran its body or skipped.
                return Unit.INSTANCE;
        }
    }
}
