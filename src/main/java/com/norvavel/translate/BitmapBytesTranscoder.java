/*
 * Turns a held Bitmap into a byte array. It compresses the bitmap as JPEG at quality 100 into an
 * in-memory stream, recycles the source holder, and returns the bytes in a new ByteArrayResource.
 */
package com.norvavel.translate;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

/**
 * Transcodes {@link Bitmap} to byte arrays by wrapping
 * {@link Bitmap#compress(Bitmap.CompressFormat, int, java.io.OutputStream)}.
 */
public final class BitmapBytesTranscoder implements Transcoder<Bitmap, byte[]> {
	public final Bitmap.CompressFormat compressFormat;
	/**
	 * Fixed at 100, the top of compress's 0 to 100 scale; JPEG uses it, lossless formats ignore
	 * it.
	 */
	public final int quality = 100;

	public BitmapBytesTranscoder() {
		this.compressFormat = Bitmap.CompressFormat.JPEG;
	}

	@Nullable
	@Override
	public final ResourceHolder2<byte[]> transcode(@NonNull ResourceHolder2<Bitmap> toTranscode, @NonNull LoadOptions options) {
		final ByteArrayOutputStream os = new ByteArrayOutputStream();
		toTranscode.get().compress(compressFormat, quality, os);
		// Recycling comes only after compress has returned, so the bitmap is still held while its
		// pixels are written out.
		toTranscode.recycle();
		return new ByteArrayResource(os.toByteArray());
	}
}
