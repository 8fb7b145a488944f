package com.norvavel.translate;

import com.google.mlkit.common.MlKitException;

/** ML Kit's exception under the app's name: a message and one of MlKitException's codes (2 = UNKNOWN). */
public class FetchException extends MlKitException {
    public FetchException(String message, int code) {
        super(message, code);
    }

    public FetchException(String message, int code, Throwable cause) {
        super(message, code, cause);
    }
}
