/*
 * Declares an empty final class with no members or behaviour.
 */
package com.norvavel.translate;

public final class Empty {
}
