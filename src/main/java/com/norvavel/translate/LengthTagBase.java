package com.norvavel.translate;

/** A token written as a tag byte and a suffix. */
public abstract class LengthTagBase extends Token {
    public abstract int getTag();

    public abstract String getSuffix();
}
