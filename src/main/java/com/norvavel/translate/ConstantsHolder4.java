/*
 * Holds a shared INSTANCE but declares no fields or methods of its own.
 */
package com.norvavel.translate;

public final class ConstantsHolder4 {
    public static final ConstantsHolder4 INSTANCE = new ConstantsHolder4();

    public ConstantsHolder4() {
    }
}
