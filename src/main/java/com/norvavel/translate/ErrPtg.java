package com.norvavel.translate;

/** A token that only wraps the tokens of its sub-expression (its length in bytes). */
public final class ErrPtg extends Token {
    public final int length;

    public ErrPtg(int length) {
        this.length = length;
    }
}
