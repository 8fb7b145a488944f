/*
 * Base class for immutable sets that supplies Set-contract equals and hashCode, plus a list view
 * that is built lazily and cached in a transient field.
 */
package com.norvavel.translate;

import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public abstract class ImmutableSetBase2 extends ImmutableCollectionBase implements Set {
   @CheckForNull
   public transient ImmutableList3 cachedAsList;

   @Override
   public final boolean equals(@CheckForNull Object other) {
      boolean equal = true;
      // Any Set of the same size that this set fully contains counts as equal, whatever its class.
      // A NullPointerException or ClassCastException from containsAll makes the result false.
      if (other != this) {
         if (other instanceof Set) {
            Set set = (Set)other;
            try {
               if (this.size() == set.size() && this.containsAll(set)) {
                  return true;
               }
            } catch (NullPointerException | ClassCastException e) {
               // elements that cannot be compared make the sets unequal
            }
         }

         equal = false;
      }

      return equal;
   }

   public final ImmutableList3 getAsList() {
      ImmutableList3 asList = this.cachedAsList;
      if (asList == null) {
         // Assumes this set is a MapEntrySet. The view is built on the first call and reused on
         // every later call.
         MapEntrySet entrySet = (MapEntrySet)this;
         asList = this.cachedAsList = new SetAsListView(entrySet);
      }

      return asList;
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.iterator();

      int hash = 0;
      while (iterator.hasNext()) {
         Object element = iterator.next();
         // The hash is the sum of element hashes, with null counted as 0, so order does not matter
         // and int overflow just wraps; for example, {3, 5} hashes to 8.
         hash += element != null ? element.hashCode() : 0;
      }

      return hash;
   }
}
