/*
 * Exposes a CompactStore's elements by index, reading straight from the store's element array on
 * every call.
 */
package com.norvavel.translate;

public final class ArrayItemView extends ArrayItemBase {
   public final CompactStore source;

   public ArrayItemView(CompactStore store) {
      super(store);
      this.source = store;
   }

   @Override
   public final Object get(int index) {
      Object notFound = CompactStore.NOT_FOUND;
      return this.source.elementArray()[index];
   }
}
