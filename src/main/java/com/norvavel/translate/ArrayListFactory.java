package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ArrayListFactory implements ObjectPools.Factory {
   @Override
   @NonNull
   public final Object create() {
      return new ArrayList<>();
   }
}
