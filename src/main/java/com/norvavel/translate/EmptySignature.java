/*
 * Cache key that adds nothing to a digest, so the hash is left unchanged; one shared instance is
 * exposed.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
   public static final EmptySignature instance = new EmptySignature();

   @Override
   public final void updateDigest(@NonNull MessageDigest digest) {
   }

   @Override
   public final String toString() {
      return "EmptySignature";
   }
}
