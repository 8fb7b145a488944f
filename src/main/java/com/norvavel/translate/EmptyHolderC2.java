/*
 * Final class with no fields or methods beyond those inherited from Object.
 */
package com.norvavel.translate;

public final class EmptyHolderC2 {
}
