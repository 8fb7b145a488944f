/*
 * Shared singleton with two jobs: as a Mapper it builds a CustomRemoteModelManager from the
 * container's AppContainer, and as a Transformer2 it casts its input to byte[].
 */
package com.norvavel.translate;

public final class ByteArrayConverter implements Transformer2, Mapper {

    public static final ByteArrayConverter INSTANCE = new ByteArrayConverter();

    @Override
    public Object map(DependencyContainer container) {
        return new CustomRemoteModelManager(container.get(AppContainer.class));
    }

    @Override
    public Object apply(Object input) {
        return (byte[]) input;
    }
}
