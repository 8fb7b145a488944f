/*
 * Final class with no fields or methods; its instances carry no state.
 */
package com.norvavel.translate;

public final class EmptyPlaceholder {
}
