/*
 * Empty final class; no state and no methods beyond Object's.
 */
package com.norvavel.translate;

public final class EmptyStub45 {
}
