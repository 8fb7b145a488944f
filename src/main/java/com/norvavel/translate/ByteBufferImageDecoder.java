/*
 * Decodes a ByteBuffer image on API 28 and above by wrapping it in a platform ImageDecoder.Source
 * and passing the target size and Glide options to a shared BitmapImageDecoder.
 */
package com.norvavel.translate;

import com.bumptech.glide.load.Options;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.io.IOException;
import java.nio.ByteBuffer;

@RequiresApi(api = 28)
public final class ByteBufferImageDecoder implements SourceDecoder {

    public final BitmapImageDecoder decoder = new BitmapImageDecoder();

    @Override
    public final ResourceHolder2 decode(@NonNull Object obj, int width, int height, @NonNull Options options) throws IOException {
        ImageDecoder.Source source = ImageDecoder.createSource((ByteBuffer) obj);
        return this.decoder.decodeImage(source, width, height, options);
    }

    @Override
    public final boolean canDecode(@NonNull Object obj, @NonNull Options options) throws IOException {
        ByteBuffer buffer = (ByteBuffer) obj;
        // Every ByteBuffer is accepted without looking at its bytes; other types fail the cast
        // above with ClassCastException.
        return true;
    }
}
