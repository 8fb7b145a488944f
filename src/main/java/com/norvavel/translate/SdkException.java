/*
 * Unchecked exception carrying either a message or a wrapped cause.
 */
package com.norvavel.translate;

public class SdkException extends RuntimeException {
    public SdkException(String str) {
        super(str);
    }

    public SdkException(Exception exc) {
        super(exc);
    }
}
