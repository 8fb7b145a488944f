/*
 * Final class with nothing but a public no-argument constructor.
 */
package com.norvavel.translate;

public final class ReservedStub2 {
    public ReservedStub2() {
    }
}
