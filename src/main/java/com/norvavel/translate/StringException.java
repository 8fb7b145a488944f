/*
 * TranslateException2 subtype that carries only a message string.
 */
package com.norvavel.translate;

public class StringException extends TranslateException2 {
    public StringException(String str) {
        super(str);
    }
}
