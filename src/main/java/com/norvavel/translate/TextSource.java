/*
 * Interface that exposes a readiness flag and a recognition result object.
 */
package com.norvavel.translate;

public interface TextSource {
    boolean isReady();

    com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 getResult();
}
