/*
 * A cache key for a URL given either as a java.net.URL or as a nonempty string, with headers fixed
 * to the default config. getCacheKey prefers the string form. equals, hashCode and toString derive
 * from that key, and equals and hashCode also use the headers. The digest bytes, hash and encoded
 * URL are computed lazily and cached. getSafeUrl percent-encodes the key while leaving common URL
 * punctuation literal.
 */
package com.norvavel.translate;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URL;
import java.security.MessageDigest;

public final class GlideUrl implements DigestableKey {
    public final ConfigProvider headers;
    @Nullable
    public final URL url;
    @Nullable
    public final String stringUrl;
    @Nullable
    public String safeUrl;
    @Nullable
    public URL parsedUrl;
    /**
     * Volatile, so bytes set on one thread are visible to others; two threads may both compute
     * them, with equal results.
     */
    @Nullable
    public volatile byte[] cacheBytes;
    /**
     * 0 means the hash is not yet computed, so a combined hash that is truly 0 is recomputed on
     * each call.
     */
    public int hashCodeCache;

    public GlideUrl(URL url) {
        ConfigProvider headers = ConfigProvider.defaultConfig;
        ModelPreloadRegistrar.checkNotNull(url);
        this.url = url;
        this.stringUrl = null;
        ModelPreloadRegistrar.checkNotNull(headers);
        this.headers = headers;
    }

    public GlideUrl(String stringUrl) {
        ConfigProvider headers = ConfigProvider.defaultConfig;
        this.url = null;
        // TextUtils.isEmpty treats null and the empty string alike, so both are rejected.
        if (TextUtils.isEmpty(stringUrl)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.stringUrl = stringUrl;
        ModelPreloadRegistrar.checkNotNull(headers);
        this.headers = headers;
    }

    public final String getCacheKey() {
        String key = this.stringUrl;
        if (key == null) {
            URL url = this.url;
            ModelPreloadRegistrar.checkNotNull(url);
            key = url.toString();
        }
        return key;
    }

    /**
     * Only the key string's UTF-8 bytes go into the digest; the headers are not included.
     */
    public final void updateDigest(@NonNull MessageDigest messageDigest) {
        if (this.cacheBytes == null) {
            this.cacheBytes = getCacheKey().getBytes(DigestableKey.CHARSET_UTF8);
        }
        messageDigest.update(this.cacheBytes);
    }

    public final String getSafeUrl() {
        // The encoded form is cached after the first call; it is rebuilt only while still empty.
        if (TextUtils.isEmpty(this.safeUrl)) {
            String unsafeUrl = this.stringUrl;
            if (TextUtils.isEmpty(unsafeUrl)) {
                URL url = this.url;
                ModelPreloadRegistrar.checkNotNull(url);
                unsafeUrl = url.toString();
            }
            // Characters in the allow list stay literal and others are percent-encoded, so "a b"
            // becomes "a%20b".
            this.safeUrl = Uri.encode(unsafeUrl, "@#&=*+-_.,:!?()/~'%;$");
        }
        return this.safeUrl;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof GlideUrl)) {
            return false;
        }
        GlideUrl glideUrl = (GlideUrl) other;
        return getCacheKey().equals(glideUrl.getCacheKey()) && this.headers.equals(glideUrl.headers);
    }

    public final int hashCode() {
        if (this.hashCodeCache == 0) {
            int hashCode = getCacheKey().hashCode();
            this.hashCodeCache = hashCode;
            // Example: a key hash of 7 and a header hash of 5 give 7 * 31 + 5 = 222.
            this.hashCodeCache = this.headers.hashCode() + (hashCode * 31);
        }
        return this.hashCodeCache;
    }

    public final String toString() {
        return getCacheKey();
    }
}
