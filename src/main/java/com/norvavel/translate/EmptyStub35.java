/*
 * Final class with an empty body; it does nothing.
 */
package com.norvavel.translate;

public final class EmptyStub35 {
}
