/*
 * Restart lambda for three composables that share a title, a click action, changed flags and a
 * default mask. Variant 0 re-runs CuicaiTopBarKt.topBar and is the lambda that topBar itself
 * registers at the end of its group. Variant 1 re-runs MetricRow with a text and a Color. Variant
 * 2 re-runs RankPreviewCard with a List. The two Object slots take different types per variant,
 * and invoke casts them back according to the variant.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.compose.MangledCall;
import app.voice.VoiceOverviewContentKt;
import ui.data.DayDataContentKtKt;

public final class TopBarLambda implements Function2 {

    public final int variant;

    public final String title;

    /**
     * Holds the Modifier for variants 0 and 2, or the text String for variant 1.
     */
    public final Object second;

    /**
     * Holds the actions Function3 for variant 0, the Color for variant 1, or the List for variant
     * 2.
     */
    public final Object third;

    public final Function0 onClick;

    public final int changed;

    /**
     * Default mask of the original call. It is passed through unchanged, so each composable fills
     * in the same missing arguments on the re-run.
     */
    public final int defaults;

    /**
     * Variant 1: text goes into second and color into third, which is the order MetricRow receives
     * them in after the title.
     */
    public TopBarLambda(String title, String text, Color color, Function0 onClick, int changed, int defaults) {
        this.variant = 1;
        this.title = title;
        this.second = text;
        this.third = color;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        int i11 = this.changed;
        Object obj3 = this.third;
        Object obj4 = this.second;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The force bit makes topBar skip its getSkipping check. The mask 1171 can then
                // never equal 1170, so the bar is always redrawn on this path.
                CuicaiTopBarKt.topBar(this.title, this.onClick, (Modifier) obj4, (Function3) obj3, composer, RecomposeScopeImplKt.updateChangedFlags(i11 | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // MetricRow is called by its JVM-level name because it takes a Color.
                MangledCall.call(DayDataContentKtKt.class, "MetricRow-drOMvmE", null, this.title, (String) obj4, (Color) obj3, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i11 | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The List is read from third and the Modifier from second, as the variant 2
                // constructor stores them.
                // RankPreviewCard is private to its file, so it is reached by reflection.
                MangledCall.call(VoiceOverviewContentKt.class, "RankPreviewCard", null, this.title, (List) obj3, this.onClick, (Modifier) obj4, composer3, RecomposeScopeImplKt.updateChangedFlags(i11 | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 0, as created by topBar: onClick is the resolved back action, and modifier and
     * actions go into second and third.
     */
    public TopBarLambda(String title, Function0 onClick, Modifier modifier, Function3 function3, int changed, int defaults) {
        this.variant = 0;
        this.title = title;
        this.onClick = onClick;
        this.second = modifier;
        this.third = function3;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 2: the list goes into third and the modifier into second.
     */
    public TopBarLambda(String title, List list, Function0 onClick, Modifier modifier, int changed, int defaults) {
        this.variant = 2;
        this.title = title;
        this.third = list;
        this.onClick = onClick;
        this.second = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
