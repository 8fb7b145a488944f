/*
 * Produces random bytes and Base64 text. When useBouncyCastle is set, as it is by default, each
 * call builds a Bouncy Castle CTR DRBG seeded from the platform generator. Otherwise it uses the
 * platform SecureRandom directly: the strong instance on API 26 and up, else SHA1PRNG. Failures
 * give an empty array instead of an exception, so a zero-length result signals failure.
 */
package com.norvavel.translate;

import android.os.Build;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.prng.SP800SecureRandomBuilder;

public final class SecureRandomUtils {
    /**
     * Mutable global switch that is read on every randomBytes call.
     */
    public static boolean useBouncyCastle = true;

    public static byte[] randomBytes(int length) {
        if (!useBouncyCastle) {
            byte[] byteArray = new byte[length];
            SecureRandom secureRandom = null;
            try {
                // getInstanceStrong is called only on API 26 and up; if no strong algorithm is
                // found, the code falls back to SHA1PRNG below.
                if (Build.VERSION.SDK_INT >= 26) {
                    secureRandom = SecureRandom.getInstanceStrong();
                }
            } catch (NoSuchAlgorithmException e) {
            }

            try {
                if (secureRandom == null) {
                    secureRandom = SecureRandom.getInstance("SHA1PRNG");
                }
                secureRandom.nextBytes(byteArray);
                return byteArray;
            } catch (NoSuchAlgorithmException e2) {
            } catch (Exception e3) {
                e3.getMessage();
            }
            // Reached when no generator could be created or filling the array failed.
            return new byte[0];
        }
        // A new generator is built on every call, and none is cached.
        SecureRandom random = createSecureRandom();
        if (random == null) return new byte[0];
        byte[] byteArray2 = new byte[length];
        random.nextBytes(byteArray2);
        return byteArray2;
    }

    public static String randomBase64(int length) {
        return SetUtils.toBase64(randomBytes(length));
    }

    // Seeds an AES-CTR DRBG from the platform generator; falls back to the platform generator if that fails.
    public static SecureRandom createSecureRandom() {
        SecureRandom secureRandom = null;
        SecureRandom secureRandom2 = null;
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                secureRandom = SecureRandom.getInstanceStrong();
                secureRandom2 = secureRandom;
            }
        } catch (NoSuchAlgorithmException e) {
        }
        // If SHA1PRNG is also unavailable, the catch below leaves the result null, which
        // randomBytes turns into an empty array.
        try {
            if (secureRandom2 == null) {
                secureRandom2 = SecureRandom.getInstance("SHA1PRNG");
                secureRandom = secureRandom2;
            }
            AESEngine engine = new AESEngine();
            // 32 bytes from the platform generator serve as the DRBG nonce.
            byte[] nonce = new byte[32];
            secureRandom.nextBytes(nonce);
            // Builds an AES CTR DRBG with a 256-bit key that requires 384 entropy bits, using the
            // platform generator as its entropy source and the nonce above.
            secureRandom2 = new SP800SecureRandomBuilder(secureRandom, true).setEntropyBitsRequired(384).buildCTR(engine, 256, nonce, false);
        } catch (Throwable e) {
        }
        return secureRandom2;
    }
}
