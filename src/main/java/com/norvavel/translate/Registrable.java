/*
 * Pairs register with unRegister so implementers can undo a registration.
 */
package com.norvavel.translate;

public interface Registrable {
    void register();
    void unRegister();
}
