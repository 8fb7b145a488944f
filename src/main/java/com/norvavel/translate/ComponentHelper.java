package com.norvavel.translate;

/** Adds a Dependency to a component builder (the ML Kit copies' shared helper). */
public final class ComponentHelper {
    private ComponentHelper() {
    }

    public static void addDependency(Class<?> anInterface, int type, int injection, ComponentSpec.Builder<?> builder) {
        builder.add(new Dependency(anInterface, type, injection));
    }
}
