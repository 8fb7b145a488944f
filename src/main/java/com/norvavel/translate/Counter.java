/*
 * Declares a single method that returns an int count.
 */
package com.norvavel.translate;

public interface Counter
   {
   int count();

   }
