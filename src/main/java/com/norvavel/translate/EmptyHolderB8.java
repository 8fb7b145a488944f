/*
 * Final class with no members at all, so it carries no data.
 */
package com.norvavel.translate;

public final class EmptyHolderB8 {
}
