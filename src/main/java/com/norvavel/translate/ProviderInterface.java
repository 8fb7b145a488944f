/*
 * Interface for anything that hands out its ObjectStore through getStore.
 */
package com.norvavel.translate;

public interface ProviderInterface {
    ObjectStore getStore();
}
