/*
 * Holds a zero default; loading the class also reads Registry3.INSTANCE and builds one Holder2.
 */
package com.norvavel.translate;

public final class Constants2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Registry3 registry = Registry3.INSTANCE;
        new Holder2(0);
    }
}
