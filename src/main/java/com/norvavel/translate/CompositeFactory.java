/*
 * Hands both support checks and creation to the factories given at construction, scanning them
 * front to back on every call.
 */
package com.norvavel.translate;

/** Protobuf's CompositeMessageInfoFactory: asks its factories in order for the first that supports a message class. */
public final class CompositeFactory implements TypeAdapterFactory {
    public final TypeAdapterFactory[] factories;

    public CompositeFactory(TypeAdapterFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean supports(Class<?> cls) {
        for (TypeAdapterFactory factory : factories) {
            if (factory.supports(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ResultInfo create(Class<?> cls) {
        for (TypeAdapterFactory factory : factories) {
            if (factory.supports(cls)) {
                return factory.create(cls);
            }
        }
        // Reached when no factory supports cls, including an empty array; create never returns
        // null, so a call without a prior supports check can throw.
        throw new UnsupportedOperationException("No factory is available for message type: " + cls.getName());
    }
}
