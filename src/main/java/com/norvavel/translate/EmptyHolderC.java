/*
 * Public final class with nothing declared besides its implicit constructor.
 */
package com.norvavel.translate;

public final class EmptyHolderC {
}
