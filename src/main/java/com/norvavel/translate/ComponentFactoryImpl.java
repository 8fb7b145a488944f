/*
 * Builds a new TrackedReferences.Builder from the container's ReferenceTracker service on each
 * call to convert2.
 */
package com.norvavel.translate;

public final class ComponentFactoryImpl implements ResultConverter {
    @Override
    public final Object convert2(ServiceContainer serviceContainer) {
        return new TrackedReferences.Builder(serviceContainer.getService(ReferenceTracker.class));
    }
}
