package com.norvavel.translate;

public final class StringConcat {
   /**
    * Returns the builder so callers can keep appending; a null first argument throws.
    */
   public static StringBuilder concat(String first, String second, String third, String fourth, String fifth) {
      return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
   }

   /** Two messages, each followed by its number. */
   public static String concat(String first, int second, String third, int fourth) {
      return first + second + third + fourth;
   }

   /** The message and the number after it, as a builder. */
   public static StringBuilder concat(String first, int second) {
      return new StringBuilder(first).append(second);
   }
}
