/*
 * Three integer encodings; SampleMessageEncoder tags both of its fields with DEFAULT.
 */
package com.norvavel.translate;

public enum SampleEncoding {
   DEFAULT,
   SIGNED,
   FIXED
}
