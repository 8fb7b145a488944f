/*
 * Implements CallbackRegistry.Callback without adding any members of its own.
 */
package com.norvavel.translate;

public final class EmptyCallbacks implements CallbackRegistry.Callback {
}
