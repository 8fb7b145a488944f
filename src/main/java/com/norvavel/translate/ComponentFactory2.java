/*
 * Converts a ServiceContainer into one of two objects chosen by kind: 0 yields a Registration of
 * ModelSourceProvider with the CustomRemoteModelManager provider, and any other value yields a
 * ModelContainerHolder wrapping the AppContainer service.
 */
package com.norvavel.translate;

/**
 * Creates one of two components, selected by {@code kind}.
 */
public final class ComponentFactory2 implements ResultConverter {

    public final int kind;

    public ComponentFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert2(ServiceContainer container) {
        switch (kind) {
            case 0:
                return new ModelComponentRegistry.Registration(ModelSourceProvider.class,
                        container.getProvider(CustomRemoteModelManager.class));
            default:
                return new ModelContainerHolder(container.getService(AppContainer.class));
        }
    }
}
