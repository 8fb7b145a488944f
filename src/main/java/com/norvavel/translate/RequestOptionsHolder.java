/*
 * Holds mutable references to a memory cache store and four ScalarValue slots; two shared
 * OptionValue constants are built once when the class loads.
 */
package com.norvavel.translate;

public final class RequestOptionsHolder {
   public static final JsonReader2.OptionValue emptyOption;
   public static final JsonReader2.OptionValue emptyOptionPair;
   public MemoryCacheStore memoryCache;
   public ScalarValue resourceCache;
   public ScalarValue diskCache;
   public ScalarValue sourceCache;
   public ScalarValue encodedCache;

   static {
      emptyOption = JsonReader2.OptionValue.of("");
      emptyOptionPair = JsonReader2.OptionValue.of("", "");
   }
}
