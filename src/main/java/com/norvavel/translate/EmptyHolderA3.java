/*
 * Empty final class with no members, useful only as a type.
 */
package com.norvavel.translate;

public final class EmptyHolderA3 {
}
