/*
 * Declares an empty final class; it has no state or behaviour.
 */
package com.norvavel.translate;

public final class EmptyHolderB5 {
}
