/*
 * Creates one main scope with Coroutines.createMainScope when the class initializes, and shares it
 * through defaultConfig.
 */
package com.norvavel.translate;

public final class Defaults {

    public static final CoroutineScopeImpl defaultConfig;

    static {
        defaultConfig = Coroutines.createMainScope();
    }
}
