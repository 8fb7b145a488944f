/*
 * Declares an empty final class with no fields or declared methods.
 */
package com.norvavel.translate;

public final class UnusedHolderA {
}
