/*
 * Abstract base that exposes a field's optional descriptor and its integer field number.
 */
package com.norvavel.translate;

public abstract class AbstractFieldInfo {
    public abstract OptionalValue getDescriptor();

    public abstract int getFieldNumber();
}
