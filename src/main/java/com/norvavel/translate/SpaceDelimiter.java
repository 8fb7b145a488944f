/*
 * Singleton TaggedException variant whose delimiter is a single space and whose type is 1.
 */
package com.norvavel.translate;

public final class SpaceDelimiter extends TaggedException {
    public static final SpaceDelimiter INSTANCE = new SpaceDelimiter();

    @Override
    public final String getDelimiter() {
        return " ";
    }

    @Override
    public final int getType() {
        return 1;
    }
}
