/*
 * Decodes a bitmap from an ImageDecoder source and wraps it in a BitmapResource tied to this
 * decoder's pool adapter. The object-typed decode casts its input and hands off to decodeImage.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.Options;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;

/**
 * Decodes {@link Bitmap Bitmaps} from {@link ImageDecoder.Source
 * ImageDecoder.Sources}.
 */
@RequiresApi(api = 28)
public final class BitmapImageDecoder implements ResourceDecoder {


  /**
   * Shared by every BitmapResource this decoder returns.
   */
  public final BitmapPoolAdapter bitmapPool = new BitmapPoolAdapter();



  public final BitmapResource decodeImage(@NonNull ImageDecoder.Source source, int width, int height,
      @NonNull Options options) throws IOException {
    // The two-argument decodeBitmap takes a header listener, so ImageDecoderOptions receives the
    // requested size and options when the header is read.
    Bitmap result = ImageDecoder.decodeBitmap(source, new ImageDecoderOptions(width, height, options));
    // only reads the decoded size when verbose logging is enabled
    if (Log.isLoggable("BitmapImageDecoder", Log.VERBOSE)) {
      result.getWidth();
      result.getHeight();
    }
    return new BitmapResource(result, bitmapPool);
  }


  @Override
  public final boolean canDecode(@NonNull Object object, @NonNull Options options) throws IOException {
    ImageDecoder.Source source = (ImageDecoder.Source) object;
    // Accepts every input after the cast; a non-Source object throws ClassCastException here
    // instead of returning false.
    return true;
  }

  @Override
  public final ResourceHolder2 decode(@NonNull Object object, int width, int height, @NonNull Options options)
      throws IOException {
    ImageDecoder.Source source = (ImageDecoder.Source) object;
    return decodeImage(source, width, height, options);
  }
}
