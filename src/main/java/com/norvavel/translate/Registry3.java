package com.norvavel.translate;

/** Single registry instance that Constants2 touches when it loads. */
public final class Registry3 {
    public static final Registry3 INSTANCE = new Registry3();
}
