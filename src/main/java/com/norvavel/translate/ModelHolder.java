package com.norvavel.translate;

/**
 * A provider of one value (the component runtime's Provider under the copies' name): get returns
 * the value, or null while nothing has been provided yet.
 */
public interface ModelHolder<T> {
    T get();
}
