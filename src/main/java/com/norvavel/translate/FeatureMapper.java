/*
 * Turns a feature request into the Play services Feature array it needs. When every feature is
 * requested it returns the whole ALL set; otherwise it returns a one-element array chosen by type.
 */
package com.norvavel.translate;

import com.google.android.gms.common.Feature;

public final class FeatureMapper {
   public static Feature[] toFeatures(FeatureRequest request) {
      if (request.requestsAllFeatures()) {
         return FeatureSet.ALL;
      } else {
         switch (request.getType()) {
            case 2:
               return new Feature[]{FeatureSet.FOR_TYPE_2};
            case 3:
               return new Feature[]{FeatureSet.FOR_TYPE_3};
            case 4:
               return new Feature[]{FeatureSet.FOR_TYPE_4};
            case 5:
               return new Feature[]{FeatureSet.FOR_TYPE_5};
            // Types 6, 7 and 8 share one feature. Any other type, for example 1 or 9, gets
            // FALLBACK.
            case 6:
            case 7:
            case 8:
               return new Feature[]{FeatureSet.FOR_TYPES_6_TO_8};
            default:
               return new Feature[]{FeatureSet.FALLBACK};
         }
      }
   }
}
