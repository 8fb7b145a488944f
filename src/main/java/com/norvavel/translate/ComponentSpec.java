/*
 * Builder gathers the provided type, dependencies and factory; build refuses a missing factory and
 * hands the spec its own copy of the dependency list, and of needs no dependencies because it
 * fixes the factory to a ConstantValue.
 */
package com.norvavel.translate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Firebase's Component as the ML Kit copies declare theirs: the type it provides, the dependencies
 * it needs and the factory (ResultConverter.convert2) that builds it from a ServiceContainer.
 */
public final class ComponentSpec<T> implements ComponentDefinition<T> {
    public final Class<T> type;
    public final List<Dependency> dependencies;
    public final ResultConverter factory;

    private ComponentSpec(Class<T> type, List<Dependency> dependencies, ResultConverter factory) {
        this.type = type;
        // build passes a fresh copy, and wrapping it read-only means later add calls on the
        // builder cannot change a spec already built, nor can readers edit it.
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.factory = factory;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    /** A component that always gives value. */
    public static <T> ComponentSpec<T> of(T value, Class<T> type) {
        Builder<T> builder = builder(type);
        builder.factory = new ConstantValue(value);
        return builder.build();
    }

    public static final class Builder<T> {
        public final Class<T> type;
        public final List<Dependency> dependencies = new ArrayList<>();
        public ResultConverter factory;

        private Builder(Class<T> type) {
            // A null type fails here at builder(type), before any dependency is added.
            if (type == null) {
                throw new NullPointerException("Null interface");
            }
            this.type = type;
        }

        public Builder<T> add(Dependency dependency) {
            // Classes are compared by identity; refusing this case keeps a component from listing
            // itself as its own dependency.
            if (dependency.anInterface == type) {
                throw new IllegalArgumentException("Components are not allowed to depend on interfaces they themselves provide.");
            }
            dependencies.add(dependency);
            return this;
        }

        public ComponentSpec<T> build() {
            if (factory == null) {
                throw new IllegalStateException("Missing required property: factory.");
            }
            return new ComponentSpec<>(type, new ArrayList<>(dependencies), factory);
        }
    }
}
