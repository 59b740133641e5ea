/*
 * Captures the arguments of one of seven composables so that Compose can call it again through
 * this Function2. Three generic slots plus number and flags hold the arguments. A general
 * constructor takes the variant explicitly, and three typed constructors fix variants 0, 3 and 5,
 * whose argument orders differ. invoke switches on variant and casts each slot back. In every
 * branch except 5, number is the changed mask and flags the defaults mask; variant 5 passes number
 * as an argument and uses flags as its changed mask.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.drataza.phone.network.resp.HastenOverviewResp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.state.HomeViewModel;
import app.main.HomeNavigator;
import app.voice.TimeRange;
import app.voice.VoiceRankEntry;
import app.voice.VoiceOverviewContentKt;
import app.voice.VoiceRankScreens;
import app.voice.VoiceSessionListComposablesKt;
import ui.data.HastenAnalysisContentKt;
import ui.home.tablegrid.HomeScreenKt;
import report.ui.ReportScreenKt;

// Recompose callback shared by several composables; the variant selects which one is called again.
public final class SectionLambda implements Function2 {
    /**
     * 0 is NetworkImage, 1 HastenOverviewSection, 2 HomeScreen, 3 ChartView, 4 TimeRangeSelector
     * and 5 rankRow; any other value reaches SessionListHeader.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The changed mask for every variant except 5, where it is the row's own int argument.
     */
    public final int number;
    /**
     * The defaults mask, except in variant 5, where it is the changed mask and no defaults are
     * passed.
     */
    public final int flags;

    /**
     * This layout puts a Modifier in third, so it suits variants 1, 2, 4 and the default; variant
     * 5 keeps a VoiceRankEntry there and needs its own constructor.
     */
    public SectionLambda(Object first, Object second, Modifier modifier, int number, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        third = modifier;
        this.number = number;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int number = this.number;
        int variant = this.variant;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    String url = (String) first;
                    Modifier modifier = (Modifier) third;
                    Integer placeholder = (Integer) second;
                    int flags = this.flags;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    // placeholder is an Integer object, so a null captured in second is passed
                    // through as null.
                    NetworkImageKt.NetworkImage(url, modifier, placeholder, composer,
                            RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    HastenOverviewResp resp = (HastenOverviewResp) first;
                    Function0 onClick = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    int flags = this.flags;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    List items = HastenAnalysisContentKt.overviewItems;
                    HastenAnalysisContentKt.HastenOverviewSection(resp, onClick, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    HomeViewModel viewModel = (HomeViewModel) first;
                    HomeNavigator navigator = (HomeNavigator) second;
                    Modifier modifier = (Modifier) third;
                    int flags = this.flags;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    HomeScreenKt.HomeScreen(viewModel, navigator, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) third;
                    // ChartView takes the modifier between its two callbacks, which is why first
                    // and second hold the callbacks and third holds the modifier.
                    Function1 callback = (Function1) first;
                    Function1 secondCallback = (Function1) second;
                    int flags = this.flags;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int height = ReportScreenKt.chartHeight;
                    ReportScreenKt.ChartView(callback, modifier, secondCallback, composer,
                            RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    TimeRange range = (TimeRange) first;
                    Function1 onRangeChange = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    int flags = this.flags;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    float padding = VoiceOverviewContentKt.cardPadding;
                    VoiceOverviewContentKt.TimeRangeSelector(range, onRangeChange, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // Variant 5 keeps the entry in third and the two labels in first and second;
                    // number goes to rankRow as a value, and flags with bit 0 set is the only
                    // mask.
                    VoiceRankEntry entry = (VoiceRankEntry) third;
                    String label = (String) first;
                    String secondLabel = (String) second;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    VoiceRankScreens.rankRow(entry, number, label, secondLabel, composer,
                            RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for variant 6 or any value the other cases do not match, so the
                    // generic constructor must be given a String title and a Function0 for it.
                    String title = (String) first;
                    Function0 onClick = (Function0) second;
                    Modifier modifier = (Modifier) third;
                    int flags = this.flags;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    int listPadding = VoiceSessionListComposablesKt.listPadding;
                    VoiceSessionListComposablesKt.SessionListHeader(title, onClick, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(number | 1), flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Variant 0: the url, modifier and placeholder, in that order, are stored as first, third and
     * second.
     */
    public SectionLambda(String url, Modifier modifier, Integer placeholder, int number, int flags) {
        variant = 0;
        this.first = url;
        this.third = modifier;
        this.second = placeholder;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Variant 3: the two Function1 callbacks surround the modifier, mirroring ChartView's
     * parameter order.
     */
    public SectionLambda(Function1 callback, Modifier modifier, Function1 secondCallback, int number, int flags) {
        variant = 3;
        this.third = modifier;
        this.first = callback;
        this.second = secondCallback;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Variant 5: the parameter types (entry, int, two Strings, int) keep this overload apart from
     * the other constructors.
     */
    public SectionLambda(VoiceRankEntry entry, int number, String label, String secondLabel, int flags) {
        variant = 5;
        this.third = entry;
        this.number = number;
        this.first = label;
        this.second = secondLabel;
        this.flags = flags;
    }
}
