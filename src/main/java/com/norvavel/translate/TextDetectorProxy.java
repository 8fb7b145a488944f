/*
 * Passes a default message to the superclass, picked by which constructor runs. The int and Object
 * arguments only select the overload.
 */
package com.norvavel.translate;

public final class TextDetectorProxy extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.l9 {
    public TextDetectorProxy() {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.e0.u());
    }

    public TextDetectorProxy(int variant) {
        super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.n6.u());
    }

    public TextDetectorProxy(Object marker) {
        super(PipelineResult.getDefaultInstance());
    }
}
