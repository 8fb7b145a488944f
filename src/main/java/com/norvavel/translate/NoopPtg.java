package com.norvavel.translate;

/** The one token that may keep children without taking part in operand classes (a range). */
public final class NoopPtg extends Token {
    public static final NoopPtg instance = new NoopPtg();
}
