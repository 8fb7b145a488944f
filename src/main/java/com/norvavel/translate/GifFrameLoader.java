/*
 * Loads animated frames one at a time through a Glide request pipeline and shows each at its
 * scheduled time. loadNextFrame advances the FrameSource and starts a request into a FrameTarget;
 * when the bitmap arrives, the target posts a message to a main-looper Handler whose FrameCallback
 * calls handleLoadedFrame. That method swaps the displayed frame, notifies the FrameListeners,
 * queues the old frame for clearing and calls loadNextFrame again, so frames keep chaining while
 * running is true.
 */
package com.norvavel.translate;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;

public final class GifFrameLoader {

    public final GlideRequestManager requestManager;
    public final Handler handler;
    public final ArrayList listeners;
    public final BitmapPool bitmapPool;
    public boolean running;
    /**
     * Set when a request starts and cleared in handleLoadedFrame, so at most one frame request is
     * in flight.
     */
    public boolean loadPending;
    /**
     * Holds a frame that arrived while not running, so that loadNextFrame can show it without a
     * new request.
     */
    public FrameTarget nextFrame;
    public Transformation2<Bitmap> frameTransformation;
    public final FrameSource frameSource;
    public BitmapRequestBuilder<Bitmap> requestBuilder;
    public FrameTarget displayedFrame;
    public FrameTarget pendingFrame;
    /**
     * The first frame passed to setFrameTransformation; it goes back to bitmapPool when the first
     * loaded frame is shown.
     */
    public Bitmap currentFrame;
    public int byteSize;
    public int width;
    public int height;
    /**
     * Checked before running, so a frame that arrives while paused is discarded rather than
     * stashed.
     */
    public boolean paused;

   public GifFrameLoader(com.bumptech.glide.a glide, GifFrameSource frameSource, int targetWidth, int targetHeight, CameraPermissionCallback transformation, Bitmap firstFrame) {
      BitmapPool pool = glide.a_7;
      ContextWrapper glideContext = glide.a_12;
      GlideRequestManager manager = com.bumptech.glide.a.e(glideContext.getBaseContext());
      BitmapRequestBuilder<Bitmap> bitmapBuilder = com.bumptech.glide.a.e(glideContext.getBaseContext()).asBitmap();
      DiskCacheStrategy strategy = DiskCacheStrategy.NONE;
      BitmapRequestBuilder<Bitmap> builder = bitmapBuilder.apply(((EqualityValue)((EqualityValue)(new EqualityValue()).diskCacheStrategy(strategy).useAnimationPool()).skipMemoryCache()).override(targetWidth, targetHeight));
      this.listeners = new ArrayList();
      this.requestManager = manager;
      Handler mainHandler = new Handler(Looper.getMainLooper(), new FrameCallback());
      this.bitmapPool = pool;
      this.handler = mainHandler;
      this.requestBuilder = builder;
      this.frameSource = frameSource;
      this.setFrameTransformation(transformation, firstFrame);
   }

   public final void loadNextFrame() {
      if(this.running && !this.loadPending) {
         FrameTarget next = this.nextFrame;
         if(next != null) {
            this.nextFrame = null;
            this.handleLoadedFrame(next);
         } else {
            this.loadPending = true;
            FrameSource source = this.frameSource;
            int delay = source.getNextDelay();
            // For example, an uptime of 1000 ms plus a 100 ms delay gives 1100, the uptime at
            // which FrameTarget posts its ready message.
            long targetTime = SystemClock.uptimeMillis() + delay;
            source.advance();
            this.pendingFrame = new FrameTarget(this.handler, source.getCurrentFrameIndex(), targetTime);
            BitmapRequestBuilder<Bitmap> builder = this.requestBuilder;
            // A random signature gives each request its own cache key, so requests for the same
            // source are not shared.
            UriCacheKey signature = new UriCacheKey(Math.random());
            BitmapRequestBuilder<Bitmap> request = builder.apply((EqualityValue)(new EqualityValue()).signature(signature)).load(source);
            request.into(this.pendingFrame, null, request, RequestExecutors.DEFAULT);
         }
      }
   }

   @VisibleForTesting
   public final void handleLoadedFrame(FrameTarget frame) {
      // Clearing this first lets the loadNextFrame call below start the next request.
      this.loadPending = false;
      boolean isPaused = this.paused;
      Handler mainHandler = this.handler;
      if(isPaused) {
         mainHandler.obtainMessage(2, frame).sendToTarget();
      } else if(!this.running) {
         this.nextFrame = frame;
      } else {
         // A cleared target has a null bitmap; nothing is displayed, but the next load still
         // starts.
         if(frame.bitmap != null) {
            Bitmap current = this.currentFrame;
            if(current != null) {
               // Returns the initial bitmap to the pool; later frames are released by clearing
               // their targets instead.
               this.bitmapPool.put(current);
               this.currentFrame = null;
            }

            FrameTarget previous = this.displayedFrame;
            this.displayedFrame = frame;
            ArrayList frameListeners = this.listeners;
            // Listeners are called from the last added to the first.
            int index = frameListeners.size() - 1;

            while(true) {
               if(index < 0) {
                  if(previous != null) {
                     // The replaced frame is cleared only after every listener has heard of the
                     // new one, and the clearing goes through the handler rather than running
                     // inline.
                     mainHandler.obtainMessage(2, previous).sendToTarget();
                  }
                  break;
               }

               FrameListener listener = (FrameListener)frameListeners.get(index);
               listener.onFrameReady();
               --index;
            }
         }

         this.loadNextFrame();
      }
   }

   public final void setFrameTransformation(Transformation2<Bitmap> transformation, Bitmap firstFrame) {
      ModelPreloadRegistrar.checkNotNull(transformation);
      this.frameTransformation = transformation;
      ModelPreloadRegistrar.checkNotNull(firstFrame);
      this.currentFrame = firstFrame;
      // Later requests built from requestBuilder pick up this transformation.
      this.requestBuilder = this.requestBuilder.apply((new EqualityValue()).transform(transformation, true));
      this.byteSize = MainLooper.getByteSize(firstFrame);
      this.width = firstFrame.getWidth();
      this.height = firstFrame.getHeight();
   }

   public interface FrameListener {
      void onFrameReady();
   }

   @VisibleForTesting
   public static final class FrameTarget extends BaseTarget<Bitmap> {
      public final Handler handler;
      public final int index;
      public final long targetTime;
      public Bitmap bitmap;

      public FrameTarget(Handler handler, int index, long targetTime) {
         this.handler = handler;
         this.index = index;
         this.targetTime = targetTime;
      }

      @Override
      public final void onLoadCleared(@Nullable Drawable placeholder) {
         this.bitmap = null;
      }

      @Override
      public final void onResourceReady(@NonNull Object resource) {
         this.bitmap = (Bitmap)resource;
         Handler frameHandler = this.handler;
         // Delivery waits until targetTime, so a frame that loads early still appears on schedule,
         // while a late one is handled at once.
         frameHandler.sendMessageAtTime(frameHandler.obtainMessage(1, this), this.targetTime);
      }
   }

   /**
    * Message 1 shows a loaded frame and reports it as handled, message 2 clears a frame's request
    * through the request manager, and any other code returns false.
    */
   public final class FrameCallback implements Handler.Callback {
      @Override
      public final boolean handleMessage(Message message) {
         int what = message.what;
         GifFrameLoader loader = GifFrameLoader.this;
         if(what == 1) {
            loader.handleLoadedFrame((FrameTarget)message.obj);
            return true;
         }
         if(what == 2) {
            FrameTarget target = (FrameTarget)message.obj;
            loader.requestManager.clear(target);
         }

         return false;
      }
   }
}
