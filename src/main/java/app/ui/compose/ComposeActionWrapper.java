/*
 * Packs the arguments of one of three composable calls so they can be replayed later as a
 * two-argument function taking a Composer and an int. Each constructor fixes variant to 0, 1 or 2
 * and stores its values in the shared fields title, onClick, content and body, whose real types
 * differ by variant. invoke switches on variant, casts content and body back to the types that
 * constructor accepted, and forwards them with the Composer and adjusted flags to the matching
 * static function, returning Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.drataza.phone.network.resp.OpenTablePatrolResp;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import patrol.PatrolDetailComponents;

public final class ComposeActionWrapper implements Function2 {
    /**
     * Set only by the constructors, to 0, 1 or 2. It is the sole record of which types content and
     * body hold, so a mismatched value would make the casts in invoke fail.
     */
    public final int variant;
    public final Object content;
    public final String title;
    public final Function0 onClick;
    /**
     * A Function1 for variant 0 and a Function2 for variants 1 and 2, held as the common Function
     * supertype and cast back in invoke.
     */
    public final Function body;
    public final int changedFlags;

    public ComposeActionWrapper(String str, Function0 function0, Function1 function1, Function0 function02, int i) {
        this.variant = 0;
        this.title = str;
        this.onClick = function0;
        this.body = function1;
        this.content = function02;
        this.changedFlags = i;
    }

    public ComposeActionWrapper(String str, Function0 function0, Function0 function02, Function2 function2, int i) {
        this.variant = 2;
        this.title = str;
        this.onClick = function0;
        this.content = function02;
        this.body = function2;
        this.changedFlags = i;
    }

    public ComposeActionWrapper(OpenTablePatrolResp openTablePatrolResp, String str, Function0 function0, Function2 function2, int i) {
        this.variant = 1;
        this.content = openTablePatrolResp;
        this.title = str;
        this.onClick = function0;
        this.body = function2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int variant = this.variant;
        int hashCode = this.changedFlags;
        Object content = this.content;
        Function body = this.body;
        switch (variant) {
            case 0:
                String title = this.title;
                Function0 onClick = this.onClick;
                Function1 body2 = (Function1) body;
                Function0 content2 = (Function0) content;
                Composer p02 = (Composer) p0;
                ((Integer) p1).intValue();
                // The flags come from the stored changedFlags, not from p1. ORing in 1 sets bit 0
                // before updateChangedFlags, so 4 becomes 5 and 5 stays 5.
                com.bumptech.glide.SharedFunctions.a(title, onClick, body2, content2, p02, RecomposeScopeImplKt.updateChangedFlags(hashCode | 1));
                return Unit.INSTANCE;
            case 1:
                OpenTablePatrolResp content3 = (OpenTablePatrolResp) content;
                String title2 = this.title;
                Function0 onClick2 = this.onClick;
                Function2 body3 = (Function2) body;
                Composer p03 = (Composer) p0;
                ((Integer) p1).intValue();
                PatrolDetailComponents.openTablePatrolDetailScreen(content3, title2, onClick2, body3, p03, RecomposeScopeImplKt.updateChangedFlags(hashCode | 1));
                return Unit.INSTANCE;
            // Only the third constructor reaches this branch, since no constructor sets a value
            // other than 0, 1 or 2.
            default: // case 2
                String title3 = this.title;
                Function0 onClick3 = this.onClick;
                Function0 content4 = (Function0) content;
                Function2 body4 = (Function2) body;
                Composer p04 = (Composer) p0;
                ((Integer) p1).intValue();
                com.bumptech.glide.ReportDates.d(title3, onClick3, content4, body4, p04, RecomposeScopeImplKt.updateChangedFlags(hashCode | 1));
                return Unit.INSTANCE;
        }
    }
}
