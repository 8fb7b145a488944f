/*
 * An empty final holder type with no members and no state.
 */
package com.norvavel.translate;

public final class EmptyHolder5 {
}
