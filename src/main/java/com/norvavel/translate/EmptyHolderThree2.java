/*
 * Defines a final, field-less class whose only member is a public no-argument constructor.
 */
package com.norvavel.translate;

public final class EmptyHolderThree2 {
    public EmptyHolderThree2() {
    }
}
