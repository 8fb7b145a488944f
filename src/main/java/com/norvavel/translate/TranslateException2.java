/*
 * Unchecked exception carrying a message and, in the second form, the exception that caused it.
 */
package com.norvavel.translate;

public class TranslateException2 extends RuntimeException {

  public TranslateException2(String message) {
    super(message);
  }

  public TranslateException2(String message, Exception e) {
    super(message, e);
  }
}
