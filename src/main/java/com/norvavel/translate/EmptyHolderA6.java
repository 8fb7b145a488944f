/*
 * Declares an empty final class; it has no declared members.
 */
package com.norvavel.translate;

public final class EmptyHolderA6 {
}
