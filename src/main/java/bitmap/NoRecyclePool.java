package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;

/**
 * A bitmap pool that keeps nothing and never recycles what is put back.
 */
public final class NoRecyclePool extends BitmapPoolAdapter {
    @Override
    public void put(Bitmap bitmap) {
    }
}
