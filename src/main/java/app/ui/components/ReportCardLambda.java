/*
 * Restart lambda for DualTabProfileScreen. It stores the screen's title, five lists, selected
 * index, subtitle, two change callbacks and back action, together with two words of changed flags.
 * When the runtime calls invoke with a new Composer, it forwards all of these unchanged to re-run
 * the screen. The screen takes more parameters than one flags int can describe, so the flags are
 * split across changed and changed1.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReportCardLambda implements Function2 {
    public final String title;
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final int selectedIndex;
    public final List fourthList;
    public final List fifthList;
    public final String subtitle;
    public final Function1 onFirstChange;
    public final Function1 onSecondChange;
    public final Function0 onBack;
    public final int changed;
    /**
     * Second word of changed flags. It covers the parameters that do not fit in the first word.
     */
    public final int changed1;

    public ReportCardLambda(String title, List firstList, List secondList, List thirdList, int selectedIndex, List fourthList, List fifthList, String subtitle, Function1 onFirstChange, Function1 onSecondChange, Function0 onBack, int changed, int changed1) {
        this.title = title;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.selectedIndex = selectedIndex;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.subtitle = subtitle;
        this.onFirstChange = onFirstChange;
        this.onSecondChange = onSecondChange;
        this.onBack = onBack;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        List list = this.firstList;
        List list2 = this.secondList;
        List list3 = this.thirdList;
        int i = this.selectedIndex;
        List list4 = this.fourthList;
        List list5 = this.fifthList;
        String str2 = this.subtitle;
        Function1 function1 = this.onFirstChange;
        Function1 function12 = this.onSecondChange;
        Function0 function0 = this.onBack;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first flags word gets the force bit ORed in. Both words go through
        // updateChangedFlags, but changed1 is passed without the added 1.
        DualTabProfileComponents.DualTabProfileScreen(str, list, list2, list3, i, list4, list5, str2, function1, function12, function0, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
