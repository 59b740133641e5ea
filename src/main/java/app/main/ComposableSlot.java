/*
 * Supplies composable content bodies for several screens from one Function2 class, and its kind
 * field picks which body runs. The Compose runtime calls invoke with a Composer and a changed bit
 * mask, and invoke passes both to renderContent. renderContent switches on kind and casts the
 * three untyped fields to the types that body expects. Each body either skips its group when
 * nothing changed or emits its widgets, caching click handlers in the composition until their keys
 * change. Kind 0 draws one tab per title, and kind 3 builds a top bar from a pager's settled page.
 */
package app.main;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.drataza.phone.ui.data.DataModulePagerActivity;

import app.badge.UiActionRunner;
import lostitem.ImageClickHandler;
import app.ui.components.SearchActionLambda;
import app.ui.components.ButtonLabelLambda;
import app.ui.components.ScopedComposableLambda;
import app.ui.components.CuicaiTopBarKt;
import ui.data.ModuleScopeLambda;
import ui.data.ViewModelLambda;
import personnel.ui.AddMemberContent;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSlot implements Function2 {
    /**
     * Chooses the body in renderContent: 0 gives tab items, 1 a dialog text button, 2 a top bar, 3
     * a pager top bar, and any other value the add-member text button.
     */
    public final int kind;
    public final Object state;
    public final Object data;
    public final Object extra;

    /**
     * The arguments are stored as data, state and extra in that order, so callers must match the
     * casts of the chosen kind. A mismatch fails with ClassCastException only when the content is
     * composed.
     */
    public ComposableSlot(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.data = obj;
        this.state = obj2;
        this.extra = obj3;
    }

    /**
     * Fixes kind to 3 and stores the pager, activity and mutable state in the fields the kind 3
     * body reads them from.
     */
    public ComposableSlot(PagerState pagerState, DataModulePagerActivity dataModulePagerActivity, MutableState mutableState) {
        this.kind = 3;
        this.state = pagerState;
        this.data = dataModulePagerActivity;
        this.extra = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch makes the same call, so kind only takes effect inside renderContent. The
        // second argument is the changed mask boxed as a Number.
        switch (this.kind) {
            case 0:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 1:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 2:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            case 3:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            default:
                renderContent((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
        }
    }

    // The kind selects which composable slot is rendered.
    public final void renderContent(Composer composer, int i) {
        boolean z;
        Function0 function0;
        int i2 = this.kind;
        Object obj = this.extra;
        Object obj2 = this.state;
        Object obj3 = this.data;
        switch (i2) {
            case 0:
                // This is the usual Compose skip test. The body reruns unless the low two bits of
                // the mask equal 2 (no parameter changed) and the composer allows skipping;
                // otherwise skipToGroupEnd keeps the previous output.
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1626692149, i, -1, "com.drataza.phone.MainActivity.MainHost.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:172)");
                    }
                    // For kind 0, data holds the tab titles, state holds the pager, and extra
                    // holds the coroutine scope given to each click handler.
                    Iterable<String> iterable = (List) obj3;
                    PagerState pagerState = (PagerState) obj2;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
                    int i3 = 0;
                    for (String str : iterable) {
                        int i4 = i3 + 1;
                        // The index can only go negative after it wraps past the largest int, and
                        // throwIndexOverflow reports that instead of using a bad index.
                        if (i3 < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // A tab is selected when its index equals the pager's current page. With
                        // titles A and B and current page 1, B is drawn selected and A is not.
                        boolean z2 = pagerState.getCurrentPage() == i3;
                        composer.startReplaceGroup(-373361862);
                        // The cached click handler is rebuilt when the scope instance, the pager
                        // or the index changes, or on first composition while the slot is still
                        // empty. The replace group around it gives each tab's cached value its own
                        // slot.
                        z = composer.changedInstance(coroutineScope) | composer.changed(pagerState) | composer.changed(i3);
                        Object rememberedValue0 = composer.rememberedValue();
                        if (z || rememberedValue0 == Composer.Companion.getEmpty()) {
                            rememberedValue0 = new ImageClickHandler(coroutineScope, pagerState, i3, 3);
                            composer.updateRememberedValue(rememberedValue0);
                        }
                        function0 = (Function0) rememberedValue0;
                        composer.endReplaceGroup();
                        Function0 function02 = function0;
                        // The tab's content is a remembered composable lambda that draws the
                        // title, styled by the same selected flag.
                        TabKt.Tab_wqdebIU(z2, function02, null, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-227732095, true, new TabTitleText(z2, str), composer, 54), null, 0L, 0L, null, composer, 24576, 492);
                        i3 = i4;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 1:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1999065772, i, -1, "com.drataza.phone.ui.components.SingleChoiceDialog.<anonymous> (SingleChoiceDialog.kt:73)");
                    }
                    composer.startReplaceGroup(1466888612);
                    // For kind 1, data is the callback, state is a MutableState and extra is the
                    // button label. The cached click action is rebuilt only when the callback
                    // changes; the MutableState is not part of the key.
                    boolean changed2 = composer.changed((Function1) obj3);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SearchActionLambda((Function1) obj3, (MutableState) obj2, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    // The label is drawn by a remembered lambda around the string held in extra.
                    ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-199978825, true, new ButtonLabelLambda((String) obj, 6), composer, 54), composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 2:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-395189655, i, -1, "com.drataza.phone.ui.components.TwoColumnPickerScreen.<anonymous> (TwoColumnPickerScreen.kt:59)");
                    }
                    // For kind 2, data is the title, state is the navigation action, and extra is
                    // a function wrapped into the bar's action content.
                    CuicaiTopBarKt.topBar((String) obj3, (Function0) obj2, null, ComposableLambdaKt.rememberComposableLambda(58969823, true, new ScopedComposableLambda((Function0) obj, 0), composer, 54), composer, 3072, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            case 3:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1658814437, i, -1, "com.drataza.phone.ui.data.DataModulePagerActivity.ModulePagerHost.<anonymous> (DataModulePagerActivity.kt:109)");
                    }
                    // The title follows the settled page rather than the current page, so it
                    // changes once a swipe finishes. The settled page must be a valid index into
                    // tabTitles, or get throws.
                    String str2 = (String) DataModulePagerActivity.tabTitles.get(((PagerState) obj2).getSettledPage());
                    composer.startReplaceGroup(262755695);
                    // The navigation action is cached and is rebuilt only when a different
                    // activity instance is passed in.
                    boolean changedInstance = composer.changedInstance((DataModulePagerActivity) obj3);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ViewModelLambda((DataModulePagerActivity) obj3, 10);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    composer.endReplaceGroup();
                    // The action content receives the pager, the activity and the mutable state,
                    // in that order, taken from state, data and extra.
                    CuicaiTopBarKt.topBar(str2, (Function0) rememberedValue2, null, ComposableLambdaKt.rememberComposableLambda(1138628625, true, new ModuleScopeLambda((PagerState) obj2, (DataModulePagerActivity) obj3, (MutableState) obj, 0), composer, 54), composer, 3072, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
                break;
            default:
                if ((i & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1690917539, i, -1, "com.drataza.phone.ui.personnel.AddMemberDialog.<anonymous> (PersonnelManagementScreen.kt:146)");
                    }
                    composer.startReplaceGroup(-265438490);
                    // For any other kind, data is a two-argument callback, and state and extra are
                    // mutable states handed to the click action. Only the callback is part of the
                    // cache key.
                    boolean changed3 = composer.changed((Function2) obj3);
                    MutableState mutableState = (MutableState) obj2;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new UiActionRunner((Function2) obj3, mutableState, (MutableState) obj);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    composer.endReplaceGroup();
                    // The button label comes from a shared composable stored on AddMemberContent
                    // rather than one built here.
                    ButtonKt.TextButton((Function0) rememberedValue3, null, false, null, null, null, null, null, null, (Function3) AddMemberContent.buttonContent, composer, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                        return;
                    }
                    return;
                }
                composer.skipToGroupEnd();
                return;
        }
    }
}
