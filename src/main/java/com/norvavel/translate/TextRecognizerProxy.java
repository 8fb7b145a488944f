/*
 * Binder proxy that passes the binder and the ML Kit text recognizer interface descriptor to
 * RemoteServiceProxy.
 */
package com.norvavel.translate;

import android.os.IBinder;

public final class TextRecognizerProxy extends RemoteServiceProxy {
    public TextRecognizerProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.text.aidls.ITextRecognizer");
    }
}
