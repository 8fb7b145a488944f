/*
 * Checked exception holding a message and, optionally, the exception that caused it.
 */
package com.norvavel.translate;

public class TranslateException extends Exception {
    public TranslateException(String line) {
        super(line);
    }

    public TranslateException(String line, Exception e) {
        super(line, e);
    }
}
