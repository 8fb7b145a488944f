package com.norvavel.translate;

/** Hands a fixed set of message-type/encoder pairs to a TypeRegistry. */
public interface TypeConfigurator {
    void registerLoaders(TypeRegistry registry);
}
