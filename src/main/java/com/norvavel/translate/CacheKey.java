package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** A key that writes its identifying data into a message digest. */
public interface CacheKey {
    Charset CHARSET_UTF8 = Charset.forName("UTF-8");

    /**
     * Implementations must write every field that tells keys apart, so that equal keys produce
     * identical digest bytes.
     */
    void updateDigest(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
