/*
 * Value pair of an ApiKey and a Feature. Its equals, hashCode and toString all use both fields, so
 * equal pairs hash alike and can act as map keys.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ApiKey;

import java.util.Arrays;

public final class KeyFeaturePair {
   public final ApiKey key;
   public final Feature feature;

   @Override
   public final boolean equals(@Nullable Object other) {
      // Only another KeyFeaturePair can match, and both key and feature must be equal according to
      // ObjectsUtil.equal.
      if (other != null && other instanceof KeyFeaturePair) {
         KeyFeaturePair pair = (KeyFeaturePair)other;
         if (ObjectsUtil.equal(this.key, pair.key) && ObjectsUtil.equal(this.feature, pair.feature)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(new Object[]{this.key, this.feature});
   }

   @Override
   public final String toString() {
      ObjectsUtil.ToStringHelper helper = new ObjectsUtil.ToStringHelper(this);
      helper.addField(this.key, "key");
      helper.addField(this.feature, "feature");
      return helper.toString();
   }

   public KeyFeaturePair(ApiKey key, Feature feature) {
      this.key = key;
      this.feature = feature;
   }
}
