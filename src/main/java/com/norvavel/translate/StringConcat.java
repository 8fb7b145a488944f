package com.norvavel.translate;

public final class StringConcat {
   /**
    * Returns the builder so callers can keep appending; a null first argument throws.
    */
   public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
      return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
   }

   /** The message and the number after it, as a builder. */
   public static StringBuilder concat(String first, int second) {
      return new StringBuilder(first).append(second);
   }
}
