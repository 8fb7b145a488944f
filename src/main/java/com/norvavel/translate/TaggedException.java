/*
 * Abstract record that always reports itself as tagged and prints as its class name followed by
 * describe() in square brackets.
 */
package com.norvavel.translate;

public abstract class TaggedException extends BaseRecord {
    @Override // com.norvavel.translate.BaseRecord
    public final boolean isTagged() {
        return true;
    }

    @Override // com.norvavel.translate.BaseRecord
    public final String toString() {
        return new StringBuffer(64).append(getClass().getName()).append(" [").append(describe()).append("]").toString();
    }
}
