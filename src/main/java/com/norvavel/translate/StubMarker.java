/*
 * Declares a final class that has no fields or methods.
 */
package com.norvavel.translate;

public final class StubMarker {
}
