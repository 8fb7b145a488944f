package com.norvavel.translate;

/**
 * An Iterable of Object; declares nothing further.
 */
public interface ObjectIterable extends Iterable<Object> {
}
