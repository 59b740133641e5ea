/*
 * Captures the arguments of one of three composables so that Compose can call it again through
 * this Function2: v_2.b for variant 0, SearchField for variant 1 and TotalSessionsCard for any
 * other variant. Three constructors store the values in two String fields and three Object slots,
 * and each one fixes its variant; their parameter type orders differ, which is how one is chosen.
 * invoke casts the slots back for the variant. It forwards changed with bit 0 set and passes the
 * defaults mask on as it is.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.drataza.phone.network.resp.VoiceOverviewResp;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.voice.VoiceOverviewContentKt;

// Recompose callback shared by several composables; the variant selects which one is called again.
public final class VoiceOverviewLambda implements Function2 {
    /**
     * The constructors set 2, 0 or 1; 2 and any other value go to the default branch.
     */
    public final int variant;
    /**
     * The slots change meaning by variant: in variant 1 first holds the Modifier, while in
     * variants 0 and 2 it holds a list or the overview response.
     */
    public final Object first;
    public final String text;
    public final String secondText;
    public final Object second;
    public final Object third;
    /**
     * Changed mask, forwarded with bit 0 set; for example, 8 becomes 9.
     */
    public final int changed;
    public final int defaults;

    /**
     * Variant 2: label goes into second and the modifier into third, the slots the default branch
     * casts back to String and Modifier.
     */
    public VoiceOverviewLambda(VoiceOverviewResp resp, String text, String secondText, String label, Modifier modifier,
            int changed, int defaults) {
        variant = 2;
        this.first = resp;
        this.text = text;
        this.secondText = secondText;
        this.second = label;
        this.third = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int variant = this.variant;
        int changed = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    String text = this.text;
                    List list = (List) first;
                    // Variant 0 keeps onAction in second and onValueChange in third, matching the
                    // constructor near the end of the class.
                    Function0 onAction = (Function0) second;
                    Function1 onValueChange = (Function1) third;
                    String secondText = this.secondText;
                    int defaults = this.defaults;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    com.google.crypto.tink.internal.v_2.b(text, list, onAction, onValueChange, secondText, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = this.text;
                    Function1 onValueChange = (Function1) third;
                    // In this variant first holds the Modifier, not a list, so this cast relies on
                    // where the variant 1 constructor puts it.
                    Modifier modifier = (Modifier) first;
                    String secondText = this.secondText;
                    Function0 onAction = (Function0) second;
                    int defaults = this.defaults;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    SearchFieldKt.SearchField(text, onValueChange, modifier, secondText, onAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            default:
                {
                    VoiceOverviewResp resp = (VoiceOverviewResp) first;
                    String text = this.text;
                    String secondText = this.secondText;
                    String label = (String) second;
                    Modifier modifier = (Modifier) third;
                    int defaults = this.defaults;
                    Composer composer = (Composer) composerArg;
                    ((Integer) flagsArg).intValue();
                    float padding = VoiceOverviewContentKt.cardPadding;
                    // TotalSessionsCard receives the two text fields and the label in the order
                    // the variant 2 constructor took them.
                    VoiceOverviewContentKt.TotalSessionsCard(resp, text, secondText, label, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    public VoiceOverviewLambda(String text, List list, Function0 onAction, Function1 onValueChange, String secondText,
            int changed, int defaults) {
        variant = 0;
        this.text = text;
        this.first = list;
        this.second = onAction;
        this.third = onValueChange;
        this.secondText = secondText;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Variant 1: from the second parameter on (a Function1 rather than a List), its types differ
     * from the variant 0 constructor, which keeps overload resolution unambiguous.
     */
    public VoiceOverviewLambda(String text, Function1 onValueChange, Modifier modifier, String secondText,
            Function0 onAction, int changed, int defaults) {
        variant = 1;
        this.text = text;
        this.third = onValueChange;
        this.first = modifier;
        this.secondText = secondText;
        this.second = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }
}
