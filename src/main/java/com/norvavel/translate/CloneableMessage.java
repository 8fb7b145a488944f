/*
 * Marks a cloneable text source that can return a default message instance.
 */
package com.norvavel.translate;

public interface CloneableMessage extends Cloneable, TextSource {
    com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 getDefaultMessage();
}
