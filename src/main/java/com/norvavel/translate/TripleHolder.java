/*
 * Unpacks a ValueTriple into three typed final fields by casting each element, so an element of
 * the wrong type throws ClassCastException in the constructor.
 */
package com.norvavel.translate;

public final class TripleHolder {
    public final PrimaryComponent first;
    public final SecondaryComponent second;
    public final TertiaryComponent third;

    public TripleHolder(ValueTriple source) {
        this.first = (PrimaryComponent) source.first;
        this.second = (SecondaryComponent) source.second;
        this.third = (TertiaryComponent) source.third;
    }
}
