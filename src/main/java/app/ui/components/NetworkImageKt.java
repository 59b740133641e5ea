/*
 * Shows an image from a url inside a view hosted by AndroidView, loading it with Glide. The view
 * factory is remembered once, while the update callback is rebuilt only when the url or
 * placeholder slot reports a change, so AndroidView receives a new update function exactly in
 * those cases. Change tracking uses one three-bit slot per parameter. The restart callback reruns
 * NetworkImage with the caller's flags plus bit 0.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.badge.ListItemMapper;

public abstract class NetworkImageKt {
    public static final void NetworkImage(String url, Modifier modifier, Integer placeholderRes, Composer composer, int changed, int defaults) {
        Composer restartGroup = composer.startRestartGroup(-2101297598);
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= restartGroup.changed(url) ? 4 : 2;
        }
        final int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartGroup.changed(modifier) ? 32 : 16;
        }
        final int defaultPlaceholder = defaults & 4;
        if (defaultPlaceholder != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartGroup.changed(placeholderRes) ? 256 : 128;
        }
        // Skip only when no parameter changed and the composer allows skipping.
        if ((dirty & 147) != 146 || !restartGroup.getSkipping()) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (defaultPlaceholder != 0) {
                placeholderRes = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2101297598, dirty, -1, "com.example.phone.ui.components.NetworkImage (NetworkImage.kt:20)");
            }
            restartGroup.startReplaceGroup(1784541545);
            // The factory is created only while the remembered slot is still empty, on first
            // composition, so the same factory instance is handed to AndroidView on every
            // recomposition.
            Object factory = restartGroup.rememberedValue();
            if (factory == Composer.Companion.getEmpty()) {
                factory = new ListItemMapper(5);
                restartGroup.updateRememberedValue(factory);
            }
            final Function1 viewFactory = (Function1) factory;
            restartGroup.endReplaceGroup();
            restartGroup.startReplaceGroup(1784546387);
            // Recreate the update callback when the url or the placeholder changed.
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 896) == 256);
            Object update = restartGroup.rememberedValue();
            if (invalid || update == Composer.Companion.getEmpty()) {
                // Loads url into the view with Glide; the placeholder also stands for a failed or
                // null url.
                final Integer placeholder = placeholderRes;
                update = (Function1<ImageView, Unit>) view -> {
                    RequestBuilder<Drawable> request = Glide.with(view).load(url);
                    // With a null placeholder, neither a placeholder nor an error drawable is set
                    // on the request.
                    if (placeholder != null) {
                        request = request.placeholder(placeholder.intValue()).error(placeholder.intValue());
                    }
                    request.into(view);
                    return Unit.INSTANCE;
                };
                restartGroup.updateRememberedValue(update);
            }
            restartGroup.endReplaceGroup();
            // (dirty & 112) keeps the modifier slot in place, since modifier is the second
            // parameter of both calls; the factory slot is set to 6.
            AndroidView_androidKt.AndroidView(viewFactory, modifier, (Function1) update, restartGroup, (dirty & 112) | 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartGroup.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = modifier;
            final Integer restartPlaceholder = placeholderRes;
            scope.updateScope((c, i) -> {
                // The original defaults bits go along, so defaulted parameters are reset again on
                // the rerun. Bit 0 is set on the caller's changed word before updateChangedFlags.
                NetworkImage(url, restartModifier, restartPlaceholder, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
