package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A cache key that writes itself into a digest (Glide's Key, as the Glide copies name it). */
public interface DigestableKey {
    Charset CHARSET_UTF8 = Charset.forName("UTF-8");

    void updateDigest(@NonNull MessageDigest messageDigest);
}
