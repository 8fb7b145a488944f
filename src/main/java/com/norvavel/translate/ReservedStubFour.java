/*
 * Empty final class with no fields or methods; it only names a type.
 */
package com.norvavel.translate;

public final class ReservedStubFour {
}
