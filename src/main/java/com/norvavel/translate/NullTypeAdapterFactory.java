/*
 * A TypeAdapterFactory that supports no class. supports always returns false and create always
 * throws, so callers must check supports before calling create.
 */
package com.norvavel.translate;

public final class NullTypeAdapterFactory implements TypeAdapterFactory
{
    @Override
    public final boolean supports(Class<?> cls)
    {
        return false;
    }

    @Override
    public final ResultInfo create(Class<?> cls)
    {
        throw new IllegalStateException("This should never be called.");
    }
}
