/*
 * Drives GIF playback one frame at a time. loadNextFrame advances the decoder's frame pointer,
 * works out when the next frame is due from the current frame's delay, and starts a Glide bitmap
 * request into a GifFrame target. onFrameReady receives the result, swaps it in as currentFrame,
 * redraws every registered GifDrawable, and hands the previous frame to the main-thread handler
 * before requesting the next one. The isRunning, isLoading and isCleared flags gate this loop. A
 * frame that arrives while stopped is parked in pendingFrame until loading resumes.
 */
package gif;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import d0.RequestOptions;

import app.cache.key.ObjectKey;

import h0.Util;

import java.util.ArrayList;

import m.GifDecoder;
import m.GifFrameInfo;
import m.GifHeader;
import m.StandardGifDecoder;

import app.media.Transformation;

import app.monitor.DiskCacheStrategies;
import app.monitor.DiskCacheStrategy;

import app.monitor2.CoroutineUtils;

import q.BitmapPool;

import v.FrameTransformation;

import app.jalmeria.Preconditions;

public final class GifFrameLoader {
    /**
     * Bitmap passed to setFrameTransformation; it is returned to bitmapPool and nulled once the
     * first decoded frame replaces it.
     */
    public Bitmap firstFrameBitmap;
    public boolean isCleared;
    public final GifDecoder gifState;
    public final Handler handler;
    /**
     * True from the moment a frame request starts until onFrameReady runs, so loadNextFrame never
     * starts a second request in parallel.
     */
    public boolean isLoading;
    public boolean isRunning;
    public GifFrame nextFrame;
    /**
     * Frame that finished while playback was stopped; loadNextFrame delivers it before decoding
     * anything new.
     */
    public GifFrame pendingFrame;
    public GifFrame currentFrame;
    public final BitmapPool bitmapPool;
    public RequestBuilder<Bitmap> requestBuilder;
    public final RequestManager requestManager;
    /**
     * frameWidth, frameHeight and frameByteSize all come from the bitmap given to
     * setFrameTransformation.
     */
    public int frameWidth;
    public int frameHeight;
    public int frameByteSize;
    /**
     * Drawables notified of each new frame; onFrameReady casts every entry to GifDrawable.
     */
    public final ArrayList callbacks;

    public GifFrameLoader(Glide glide, StandardGifDecoder gifDecoder, int width, int height, FrameTransformation transformation, Bitmap bitmap) {
        BitmapPool pool = glide.c;
        ContextWrapper glideContext = glide.k;
        Context baseContext = glideContext.getBaseContext();
        RequestManager requestManagerRetriever = Glide.b(baseContext).c(baseContext);
        Context baseContext2 = glideContext.getBaseContext();
        RequestManager requestManagerRetriever2 = Glide.b(baseContext2).c(baseContext2);
        Context context = requestManagerRetriever2.f;
        Glide glide2 = requestManagerRetriever2.c;
        RequestBuilder bitmapRequest = new RequestBuilder(glide2, requestManagerRetriever2, Bitmap.class, context).apply(RequestManager.s);
        DiskCacheStrategy diskCacheStrategyOf = DiskCacheStrategies.NONE;
        // Frames are decoded fresh every time: no disk cache, memory cache skipped, bitmaps taken
        // from the animation pool, and output sized to width by height.
        RequestBuilder requestBuilder = bitmapRequest.apply(new RequestOptions().diskCacheStrategy(diskCacheStrategyOf).useAnimationPool().skipMemoryCache().override(width, height));
        callbacks = new ArrayList();
        requestManager = requestManagerRetriever;
        Handler frameDispatcher2 = new Handler(Looper.getMainLooper(), new FrameCallback(this, 0));
        bitmapPool = pool;
        handler = frameDispatcher2;
        this.requestBuilder = requestBuilder;
        gifState = gifDecoder;
        // Must run after requestBuilder is assigned, because it layers the transformation onto
        // that builder.
        setFrameTransformation(transformation, bitmap);
    }

    public final void loadNextFrame() {
        // Does nothing while stopped or while a request is already in flight.
        if (isRunning && !isLoading) {
            GifFrame pending = pendingFrame;
            if (pending != null) {
                pendingFrame = null;
                onFrameReady(pending);
                return;
            }
            // Set before the request is issued, so a re-entrant call returns early.
            isLoading = true;
            GifDecoder decoder = gifState;
            StandardGifDecoder state2 = (StandardGifDecoder) decoder;
            GifHeader header = state2.header;
            int frameCount = header.frameCount;
            int framePointer;
            int delay;
            // Delay of the frame shown now, before moving on to the next frame
            if (frameCount > 0 && (framePointer = state2.framePointer) >= 0) {
                delay = framePointer >= 0 && framePointer < frameCount ? ((GifFrameInfo) header.frames.get(framePointer)).delay : -1;
            } else {
                delay = 0;
            }
            // Example: at uptime 1000 with the current frame's delay at 100, the next frame
            // targets 1100; while framePointer is still negative the delay is 0 and the frame is
            // due at once.
            long targetTime = SystemClock.uptimeMillis() + delay;
            // Advances and wraps the pointer: from -1 it goes to 0, and with 3 frames from 2 back
            // to 0. header.frameCount is the divisor, so it must be above zero here.
            int index = state2.framePointer = (state2.framePointer + 1) % state2.header.frameCount;
            nextFrame = new GifFrame(handler, index, targetTime);
            RequestBuilder builder = requestBuilder;
            // A new random signature on each call gives every request its own identity, so it is
            // not taken for the previous request on the same decoder.
            ObjectKey signature = new ObjectKey(Math.random());
            RequestBuilder frameRequest = builder.apply(new RequestOptions().signature(signature)).load(decoder);
            // The result is delivered through the main-thread executor, so the frame target is
            // called back on the UI thread.
            frameRequest.into(nextFrame, null, frameRequest, CoroutineUtils.mainThreadExecutor);
        }
    }

    public final void onFrameReady(GifFrame frame) {
        GifFrame previous;
        // Cleared first, so the loadNextFrame call at the end can start the next request.
        isLoading = false;
        // Message 2 hands a frame that is no longer shown back to the handler
        if (isCleared) {
            handler.obtainMessage(2, frame).sendToTarget();
        } else if (!isRunning) {
            // Stopped: keep the frame without showing it or requesting more.
            pendingFrame = frame;
        } else {
            // Only a frame whose firstFrame is set replaces the current one; in either case
            // decoding continues below.
            if (frame.firstFrame != null) {
                BitmapPool pool = bitmapPool;
                Bitmap bitmap = firstFrameBitmap;
                // The placeholder bitmap goes back to the pool once, on the first frame that
                // replaces it.
                if (bitmap != null) {
                    pool.put(bitmap);
                    firstFrameBitmap = null;
                }
                previous = currentFrame;
                currentFrame = frame;
                // Walks from the end, so removing the entry at the current position inside the
                // loop would not skip any other entry.
                for (int size = callbacks.size() - 1; size >= 0; size--) {
                    GifDrawable gifDrawable = (GifDrawable) callbacks.get(size);
                    Drawable.Callback callback = gifDrawable.getCallback();
                    // Climbs through wrapping drawables to the outermost callback; a null there
                    // means nothing hosts the chain, so the drawable is stopped.
                    while (callback instanceof Drawable) {
                        callback = ((Drawable) callback).getCallback();
                    }
                    if (callback == null) {
                        gifDrawable.stop();
                        gifDrawable.invalidateSelf();
                    } else {
                        gifDrawable.invalidateSelf();
                        GifFrameLoader frameLoader = gifDrawable.state.frameLoader;
                        GifFrame currentFrame = frameLoader.currentFrame;
                        // A loop is counted when the loader's current frame is the last one; with
                        // 4 frames, index 3 bumps loopCount.
                        if ((currentFrame != null ? currentFrame.index : -1) == ((StandardGifDecoder) frameLoader.gifState).header.frameCount - 1) {
                            gifDrawable.loopCount++;
                        }
                        int maxLoops = gifDrawable.maxLoopCount;
                        // A maxLoopCount of -1 means no limit; otherwise, once the limit is
                        // reached, each animation callback gets onAnimationEnd and then the
                        // drawable stops.
                        if (maxLoops != -1 && gifDrawable.loopCount >= maxLoops) {
                            ArrayList arrayList = gifDrawable.animationCallbacks;
                            if (arrayList != null) {
                                int callbackCount = arrayList.size();
                                for (int index = 0; index < callbackCount; index++) {
                                    ((Animatable2Compat.AnimationCallback) gifDrawable.animationCallbacks.get(index)).onAnimationEnd(gifDrawable);
                                }
                            }
                            gifDrawable.stop();
                        }
                    }
                }
                // The old frame is handed back only after every drawable has been invalidated with
                // the new one.
                if (previous != null) {
                    handler.obtainMessage(2, previous).sendToTarget();
                }
            }
            loadNextFrame();
        }
    }

    /**
     * Both arguments must be non-null. The bitmap becomes firstFrameBitmap and supplies the size
     * fields; the transformation applies to all later frame requests, with its boolean flag passed
     * as true.
     */
    public final void setFrameTransformation(Transformation transformation, Bitmap bitmap) {
        Preconditions.checkNotNull(transformation);
        Preconditions.checkNotNull(bitmap);
        boolean required = true;
        firstFrameBitmap = bitmap;
        requestBuilder = requestBuilder.apply(new RequestOptions().transform(transformation, required));
        frameByteSize = Util.getBitmapByteSize(bitmap);
        frameWidth = bitmap.getWidth();
        frameHeight = bitmap.getHeight();
    }

}
