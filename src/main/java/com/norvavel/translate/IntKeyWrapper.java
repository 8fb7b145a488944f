/*
 * Key whose identity combines another DigestableKey with an int. equals and hashCode compare both
 * parts, so one wrapped key paired with two different ints gives two distinct keys and two
 * distinct digests.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 包装类
 * <p>
 * 在被包装 key 的摘要之后追加 int 值
 */
public final class IntKeyWrapper implements DigestableKey {

    public final int seed;

    public final DigestableKey wrappedKey;

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        wrappedKey.updateDigest(messageDigest);
        // ByteBuffer is big-endian by default, so a seed of 1 adds bytes 00 00 00 01. Swapping the
        // two updates would change every digest.
        messageDigest.update(ByteBuffer.allocate(4).putInt(seed).array());
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof IntKeyWrapper && seed == ((IntKeyWrapper) obj).seed
                && wrappedKey.equals(((IntKeyWrapper) obj).wrappedKey);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(wrappedKey, seed);
    }

    /**
     * digestableKey should not be null, because equals and updateDigest dereference it.
     */
    public IntKeyWrapper(int seed, DigestableKey digestableKey) {
        this.seed = seed;
        wrappedKey = digestableKey;
    }
}
