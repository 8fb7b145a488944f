/*
 * Declares an empty final class carrying no state or methods.
 */
package com.norvavel.translate;

public final class ReservedToken {
}
