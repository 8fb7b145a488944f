/*
 * Immutable value carrying a length, reporting tag 7 and an empty suffix; toString gives the full
 * class name plus the length, so length 5 prints "com.norvavel.translate.LengthPrefixedValue
 * [len=5]".
 */
package com.norvavel.translate;

public final class LengthPrefixedValue extends LengthTagBase {

    public final int length;

    @Override
    public final int getTag() {
        return 7;
    }

    @Override
    public final String getSuffix() {
        return "";
    }

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer(64);
        stringBuffer.append(LengthPrefixedValue.class.getName());
        stringBuffer.append(" [len=");
        stringBuffer.append(this.length);
        stringBuffer.append("]");
        return stringBuffer.toString();
    }

    public LengthPrefixedValue(int length) {
        this.length = length;
    }
}
