/*
 * Holds a copy of every argument of one call to SharedFunctions.b and, when invoked with a
 * Composer, calls SharedFunctions.b again with those same values. The two change-flag words and
 * the last int come from fields, not from the invoke arguments, so each rerun reuses the flags
 * captured at construction.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.bumptech.glide.SharedFunctions;

/**
 * Restart lambda that calls SharedFunctions.b again with every captured argument when its scope is recomposed.
 */
public final class ImageLoadingLambda implements Function2 {
    /**
     * All fields are final and are set once in the constructor; invoke only reads them, so every
     * rerun passes identical values.
     */
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String placeholder;
    public final String caption;
    public final boolean circular;
    public final String badge;
    public final String description;
    public final boolean clickable;
    public final Function1 onImageClick;
    public final Function0 onClick;
    public final Function1 onLongClick;
    /**
     * width and height are forwarded as the two change-flag words of the call, not as sizes.
     */
    public final int width;
    public final int height;
    public final int flags;

    public ImageLoadingLambda(String title, String subtitle, String imageUrl, String placeholder, String caption, boolean circular, String badge, String description, boolean clickable, Function1 onImageClick, Function0 onClick, Function1 onLongClick, int width, int height, int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.placeholder = placeholder;
        this.caption = caption;
        this.circular = circular;
        this.badge = badge;
        this.description = description;
        this.clickable = clickable;
        this.onImageClick = onImageClick;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.width = width;
        this.height = height;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String title = this.title;
        String subtitle = this.subtitle;
        String imageUrl = this.imageUrl;
        String placeholder = this.placeholder;
        String caption = this.caption;
        boolean circular = this.circular;
        String badge = this.badge;
        String description = this.description;
        boolean clickable = this.clickable;
        Function1 onImageClick = this.onImageClick;
        Function0 onClick = this.onClick;
        Function1 onLongClick = this.onLongClick;
        int flags = this.flags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // width gets its lowest bit set before updateChangedFlags, so a width of 0 becomes 1.
        // height goes through without that bit, and flags goes through unchanged as the last
        // argument.
        SharedFunctions.b(title, subtitle, imageUrl, placeholder, caption, circular, badge, description, clickable, onImageClick, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.width | 1), RecomposeScopeImplKt.updateChangedFlags(this.height), flags);
        return Unit.INSTANCE;
    }
}
