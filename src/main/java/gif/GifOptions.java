package gif;

import app.media.DecodeFormat;
import app.media.Option;

/**
 * Decoder options; unless set, the format is DEFAULT and animation stays enabled.
 */
public abstract class GifOptions {
    public static final Option<DecodeFormat> DECODE_FORMAT = Option.create(DecodeFormat.DEFAULT, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final Option<Boolean> DISABLE_ANIMATION = Option.create(false, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
