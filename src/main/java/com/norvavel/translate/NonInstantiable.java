package com.norvavel.translate;

public final class NonInstantiable {

    // Not meant to be instantiated.
    public NonInstantiable() {
        throw null;
    }
}
