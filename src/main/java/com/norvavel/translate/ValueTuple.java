/*
 * Unpacks a ValueTuple2's three slots into typed fields: a Long key, a TypedValue2 value and a
 * Boolean flag.
 */
package com.norvavel.translate;

public final class ValueTuple {
   public final Long key;
   public final TypedValue2 value;
   public final Boolean flag;

   public ValueTuple(ValueTuple2 tuple) {
      this.key = (Long)tuple.first;
      this.value = (TypedValue2)tuple.second;
      this.flag = (Boolean)tuple.third;
   }
}
