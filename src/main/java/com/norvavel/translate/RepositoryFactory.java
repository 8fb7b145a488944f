/*
 * Converts a ServiceContainer into a new ClearcutRepository built from the container's
 * ClearcutTransport, creating a fresh repository on every call.
 */
package com.norvavel.translate;

public final class RepositoryFactory implements ResultConverter {
    public static final RepositoryFactory INSTANCE = new RepositoryFactory();

    @Override
    public final Object convert2(ServiceContainer serviceContainer) {
        return new ClearcutRepository(serviceContainer.get(ClearcutTransport.class));
    }
}
