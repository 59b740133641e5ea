/*
 * Draws a Material 3 top app bar with a title, an optional back icon and an actions slot, coloured
 * with the theme's primary and onPrimary colours. The method first works out a per-parameter
 * changed bit set from the caller's flags and the Composer. It then either skips the group or
 * fills in defaults and calls TopAppBar. Last, it registers a TopBarLambda so the runtime can run
 * the bar again by itself later. Theme getters and TopAppBar are called through MangledCall by
 * their JVM-level names, because functions that take or return Color carry a hash suffix there.
 */
package app.ui.components;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import androidx.compose.material3.ColorScheme;

import app.ui.compose.MangledCall;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class CuicaiTopBarKt {
    /**
     * Argument i holds the caller's changed flags, three bits per parameter in argument order
     * after a low force bit. Argument i10 is a default mask in which bits 1, 2, 4 and 8 mark
     * title, onBack, modifier and actions as not supplied.
     */
    public static final void topBar(String title, Function0 onBack, Modifier modifier, Function3 actions, Composer composer, int i, int i10) {
        // The group key is a fixed number, so this call site keeps its slot identity across
        // recompositions.
        Composer startRestartGroup = composer.startRestartGroup(1006063283);
        int i11;
        // A defaulted parameter is marked static (6 in its slot). A parameter whose caller bits
        // are still zero is compared with the Composer's stored value: 4 means it changed and 2
        // means it is the same.
        if ((i10 & 1) != 0) {
            i11 = i | 6;
        } else if ((i & 6) == 0) {
            i11 = (startRestartGroup.changed(title) ? 4 : 2) | i;
        } else {
            i11 = i;
        }
        int i12 = i10 & 2;
        Function0 function02 = onBack;
        if (i12 != 0) {
            i11 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i11 |= startRestartGroup.changedInstance(onBack) ? 32 : 16;
        }
        int i13 = i10 & 4;
        Modifier modifier2 = modifier;
        if (i13 != 0) {
            i11 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i11 |= startRestartGroup.changed(modifier) ? 256 : 128;
        }
        int i14 = i10 & 8;
        Function3 function3 = actions;
        if (i14 != 0) {
            i11 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i11 |= startRestartGroup.changedInstance(actions) ? 2048 : 1024;
        }
        // Mask 0x493 keeps the force bit and the low "same" bit of each of the four slots, and
        // 1170 is 2+16+128+1024. For example, if only the title changed, its slot holds 4, the
        // masked value becomes 1168, and the bar recomposes.
        if ((i11 & 0x493) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            // Defaults are applied only on the recompose path: onBack becomes null, modifier
            // becomes Modifier.Companion, and actions become ComposableDefaults.emptyActions.
            Function0 function03 = i12 != 0 ? null : function02;
            if (i13 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i14 != 0) {
                function3 = ComposableDefaults.emptyActions;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1006063283, i11, -1, "com.drataza.phone.ui.components.CuicaiTopBar (CuicaiTopBar.kt:28)");
            }
            TopAppBarDefaults appBarDefaults = TopAppBarDefaults.INSTANCE;
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int stable = MaterialTheme.$stable;
            Object primary = MangledCall.call(ColorScheme.class, "getPrimary-0d7_KjU", theme.getColorScheme(startRestartGroup, stable));
            Object onPrimary = MangledCall.call(ColorScheme.class, "getOnPrimary-0d7_KjU", theme.getColorScheme(startRestartGroup, stable));
            // The container uses primary, while navigation icon, title and action colours all use
            // onPrimary. The 0L passed second is marked as defaulted by the trailing mask 2.
            TopAppBarColors topAppBarColors_zjMxDiM = (TopAppBarColors) MangledCall.call(TopAppBarDefaults.class, "topAppBarColors-zjMxDiM", appBarDefaults, primary, 0L, onPrimary, onPrimary, onPrimary, startRestartGroup, TopAppBarDefaults.$stable << 15, 2);
            // Title and back icon are wrapped in remembered composable lambdas with fixed keys.
            // The flags word keeps the actions bits in place (0x1c00), moves the modifier bits
            // down one slot (>> 3, then & 0x70) to match its position among these arguments, and
            // marks the two lambda slots as static (0x186).
            MangledCall.call(AppBarKt.class, "TopAppBar-GHTll3U", null, (Function2) ComposableLambdaKt.rememberComposableLambda(1172967287, true, TopBarContentKt.TitleTextLambda(title, 2), startRestartGroup, 54), modifier2, (Function2) ComposableLambdaKt.rememberComposableLambda(1599521785, true, TopBarContentKt.BackIconLambda(function03, 3), startRestartGroup, 54), function3, 0.0F, null, topAppBarColors_zjMxDiM, null, startRestartGroup, i11 & 0x1c00 | (i11 >> 3 & 0x70 | 0x186), 176);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // The restart lambda then captures the onBack that was resolved here, instead of the
            // raw argument.
            function02 = function03;
        }
        // A null scope means nothing read in this group can trigger a restart, so no lambda is
        // registered. Otherwise the original i and i10 are passed along, so the same defaults are
        // applied again on the next run.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TopBarLambda(title, function02, modifier2, function3, i, i10));
        }
    }
}
