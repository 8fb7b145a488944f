/*
 * Supplies a new, empty ArrayList each time a Glide factory pool asks for an instance.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.pool.FactoryPools;

import java.util.ArrayList;

public final class ArrayListFactory implements FactoryPools.Factory {
   @Override
   @NonNull
   public final Object create() {
      return new ArrayList<>();
   }
}
