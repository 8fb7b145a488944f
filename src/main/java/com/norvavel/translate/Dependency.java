package com.norvavel.translate;

/**
 * Firebase's component Dependency: the type needed, type 0 optional / 1 required / 2 set, and
 * injection 0 direct / 1 provider / 2 deferred.
 */
public final class Dependency {
    public final Class<?> anInterface;
    public final int type;
    public final int injection;

    public Dependency(Class<?> anInterface, int type, int injection) {
        if (anInterface == null) {
            throw new NullPointerException("Null dependency anInterface.");
        }
        this.anInterface = anInterface;
        this.type = type;
        this.injection = injection;
    }
}
