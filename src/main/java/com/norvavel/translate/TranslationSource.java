/*
 * Declares a source that returns an ArrayList for a text and a scale, may throw FetchException,
 * and can be released.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public interface TranslationSource {
  
  @NonNull
  ArrayList translate(@NonNull String text, float scale) throws FetchException;
  
  public void release();
}
