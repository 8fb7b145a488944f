package com.norvavel.translate;

/** The store a ProviderInterface exposes; its users call no member of it. */
public interface ObjectStore {
}
