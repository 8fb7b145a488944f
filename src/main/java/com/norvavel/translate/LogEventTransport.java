/*
 * Single-method consumer interface taking one l1 value from mlkit_translate.
 */
package com.norvavel.translate;

public interface LogEventTransport {
    void accept(com.google.android.gms.internal.mlkit_translate.l1 value);
}
