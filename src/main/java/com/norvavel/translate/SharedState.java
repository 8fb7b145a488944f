/*
 * Holds one StateContainer in a volatile static field. It is created at class load and can be
 * replaced by any caller.
 */
package com.norvavel.translate;

public final class SharedState {
    public static volatile StateContainer shared = new StateContainer();
}
