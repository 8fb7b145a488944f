package com.norvavel.translate;

public final class GifOptions {

    /**
     * Defaults to ARGB_8888 decoding with animation enabled. Each option is identified by its key
     * string, so the keys must stay unchanged.
     */
    public static final Option<DecodeFormat> DECODE_FORMAT = Option.of(DecodeFormat.PREFER_ARGB_8888, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

    public static final Option<Boolean> DISABLE_ANIMATION = Option.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
