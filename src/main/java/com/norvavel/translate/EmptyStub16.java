/*
 * Empty final class that declares no members and holds no state.
 */
package com.norvavel.translate;

public final class EmptyStub16 {
}
