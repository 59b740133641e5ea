/*
 * Draws the body of the hotel selection dialog: a Surface 80% of the available width, with rounded
 * corners and the theme's surface color. Its content is a remembered composable built from the
 * captured hotel list, select callback and selected value. Calls whose Kotlin names carry a suffix
 * (RoundedCornerShape, the surface color getter and Surface) go through MangledCall, which takes
 * that name as a string.
 */
package app.ui.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ColorScheme;

import app.ui.compose.MangledCall;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Dialog body of HotelSelectDialog: a rounded surface holding the hotel list.
public final class HotelSelectDialogContent implements Function2 {
    public final List hotels;
    public final Function1 onSelect;
    public final String selected;

    public HotelSelectDialogContent(List hotels, Function1 onSelect, String selected) {
        this.hotels = hotels;
        this.onSelect = onSelect;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // The low two bits of the mask decide skipping: 2 means no input changed and no forced
        // run, so the body is skipped when the composer allows it. For example, 2 skips, while 3
        // or 0 draws.
        int changed = ((Number) flagsArg).intValue();
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A trace event is started only while tracing is on, and the matching end comes at the
            // close of the drawing branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(735876222, changed, -1,
                        "com.drataza.phone.ui.components.HotelSelectDialog.<anonymous> (HotelSelectDialog.kt:45)");
            }
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 0.8F);
            RoundedCornerShape shape = (RoundedCornerShape) MangledCall.call(RoundedCornerShapeKt.class, "RoundedCornerShape-0680j_4", null, 8.0F);
            long surfaceColor = (Long) MangledCall.call(ColorScheme.class, "getSurface-0d7_KjU",
                    MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable));
            String selected = this.selected;
            List hotels = this.hotels;
            Function1 onSelect = this.onSelect;
            // rememberComposableLambda keeps one lambda object under this key in the composition;
            // the two trailing ints are Surface's changed and defaults masks.
            MangledCall.call(SurfaceKt.class, "Surface-T9BRK9s", null, modifier, shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1339477565, true,
                            HotelSelectContentLambdaKt.hotelSelectContentLambda(hotels, onSelect, selected), composer, 54),
                    composer, 12582918, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
