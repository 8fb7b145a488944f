/*
 * Memberless final class that stores nothing and defines no behavior.
 */
package com.norvavel.translate;

public final class EmptyHolderD7 {
}
