/*
 * Decodes a GIF held in a ByteBuffer into an animated drawable resource for Glide. decode borrows
 * a reusable GifDecoderState from a shared pool, resets it and gives it a read-only little-endian
 * view of the input. It then hands the state to decodeGif and returns it to the pool in a finally
 * block, so the state is recycled even when decoding throws. decodeGif asks the state for its
 * header, picks a bitmap config and a power-of-two sample size, decodes the first frame with a
 * StandardGifDecoder and wraps it in a GifDrawable. canDecode accepts input only when animation is
 * enabled and the header parsers report a GIF.
 */
package com.norvavel.translate;


import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifDrawableResource;
import com.bumptech.glide.load.resource.gif.GifFrameLoader;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class BufferGifDecoder implements ModelLoader {
    /**
     * Both defaults are static, so every instance shares one decoder-state pool; each access to
     * that pool synchronizes on the pool object.
     */
    public static final PoolFactory DEFAULT_FACTORY = new PoolFactory();
    public static final GifDecoderPool DEFAULT_POOL = new GifDecoderPool();
    /**
     * The application context is stored rather than the passed one, so the decoder holds no
     * reference to a shorter-lived context.
     */
    public final Context appContext;
    public final List<ImageHeaderParser> parsers;
    public final PoolFactory poolFactory;
    public final FrameDecoder gifDecoder;
    public final GifDecoderPool decodePool;

    /**
     * The factory and pool always come from the shared defaults; only the bitmap and array pools
     * are used, and they build the FrameDecoder.
     */
    public BufferGifDecoder(Context context, ArrayList parsers, BitmapPool bitmapPool, ArrayPool arrayPool) {
        PoolFactory poolFactory = DEFAULT_FACTORY;
        this.appContext = context.getApplicationContext();
        this.parsers = parsers;
        this.poolFactory = poolFactory;
        this.gifDecoder = new FrameDecoder(bitmapPool, arrayPool);
        this.decodePool = DEFAULT_POOL;
    }

    @Override
    public final ResourceWrapper decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        GifDecoderPool gifDecoderPool = this.decodePool;
        GifDecoderState gifDecoderState;
        // Polling and resetting run under the pool's lock, the same lock that offer takes, so two
        // decodes never receive the same state object.
        synchronized (gifDecoderPool) {
            GifDecoderState pooled = (GifDecoderState) gifDecoderPool.offerPool.poll();
            gifDecoderState = pooled == null ? new GifDecoderState() : pooled;
            // A recycled state may still hold the previous image's buffer, block bytes, header and
            // status, so each is cleared before reuse.
            gifDecoderState.buffer = null;
            Arrays.fill(gifDecoderState.block, (byte) 0);
            gifDecoderState.header = new ShapeOptions();
            gifDecoderState.status = 0;
            // The read-only view shares bytes with the caller's buffer but has its own position
            // and byte order. Rewinding it to 0 and switching it to little-endian, the byte order
            // of GIF's multi-byte fields, leaves the caller's buffer untouched.
            ByteBuffer asReadOnlyBuffer = byteBuffer.asReadOnlyBuffer();
            gifDecoderState.buffer = asReadOnlyBuffer;
            ((Buffer) asReadOnlyBuffer).position(0);
            gifDecoderState.buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        // decodeGif receives the original byteBuffer, not the read-only view; the view lives only
        // in the pooled state.
        try {
            return decodeGif(byteBuffer, width, height, gifDecoderState, options);
        } finally {
            this.decodePool.offer(gifDecoderState);
        }
    }

    @Override
    public final boolean canDecode(@NonNull Object source, @NonNull Options options) throws IOException {
        // When animation is disabled this returns false without consulting the parsers; otherwise
        // the parsers must identify the buffer as a GIF.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue()
                && com.bumptech.glide.load.a.c(this.parsers, (ByteBuffer) source) == ImageHeaderParser.ImageType.GIF;
    }

    @Nullable
    public final GifDrawableResource decodeGif(ByteBuffer byteBuffer, int width, int height, GifDecoderState gifDecoderState, Options options) {
        int logLevel = LogUtil.LOG_LEVEL;
        SystemClock.elapsedRealtimeNanos();
        try {
            ShapeOptions header = gifDecoderState.getHeader();
            // A header with a non-positive offset or a nonzero stopCount produces no resource, and
            // null is returned.
            if (header.offset <= 0 || header.stopCount != 0) {
                return null;
            }
            // RGB_565 is chosen only when the option asks for it; any other value falls back to
            // ARGB_8888.
            Bitmap.Config config = options.get(GifOptions.DECODE_FORMAT) == BitmapConfigPreference.PREFER_RGB_565 ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
            // Each ratio uses integer division, and the smaller one is rounded down to a power of
            // two, with a minimum of 1. Example: startY 400 and height 100 give 4, startX 300 and
            // width 100 give 3. The minimum is 3, and highestOneBit(3) is 2, so the sample size is
            // 2. A ratio of 0 gives 1.
            int min = Math.min(header.startY / height, header.startX / width);
            int max = Math.max(1, min == 0 ? 0 : Integer.highestOneBit(min));
            Log.isLoggable("BufferGifDecoder", 2);
            PoolFactory poolFactory = this.poolFactory;
            FrameDecoder frameDecoder = this.gifDecoder;
            poolFactory.getClass();
            StandardGifDecoder standardGifDecoder = new StandardGifDecoder(frameDecoder, header, byteBuffer, max);
            standardGifDecoder.setBitmapConfig(config);
            // advance moves to the first frame before nextFrame renders it; a null bitmap returns
            // null instead of a resource.
            standardGifDecoder.advance();
            Bitmap bitmap = standardGifDecoder.nextFrame();
            if (bitmap == null) {
                return null;
            }
            ImageTransformation imageTransformation = ImageTransformation.IDENTITY;
            // The frame loader receives the decoder, the requested size, the identity
            // transformation and the already decoded first frame.
            return new GifDrawableResource(new GifDrawable(new GifDrawable.State(new GifFrameLoader(com.bumptech.glide.a.a(this.appContext), standardGifDecoder, width, height, imageTransformation, bitmap))));
        } finally {
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }

    @VisibleForTesting
    public static final class GifDecoderPool {
        /**
         * The deque starts with a capacity hint of 0 and grows as states are returned; no size
         * limit is applied here.
         */
        public final ArrayDeque offerPool;

        public GifDecoderPool() {
            char[] chars = MainLooper.CHARS;
            this.offerPool = new ArrayDeque(0);
        }

        /**
         * Buffer and header references are dropped before queueing, so a pooled state does not
         * keep the last image's bytes reachable.
         */
        public final synchronized void offer(GifDecoderState gifDecoderState) {
            gifDecoderState.buffer = null;
            gifDecoderState.header = null;
            this.offerPool.offer(gifDecoderState);
        }
    }

    @VisibleForTesting
    public static final class PoolFactory {
    }
}
