package com.norvavel.translate;

/** Value whose class Initializer loads along with its own. */
public final class InitHolder {
    public static final Object value = new Object();
}
