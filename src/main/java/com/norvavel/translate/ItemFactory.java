/*
 * Creates an Item of type T for a given position.
 */
package com.norvavel.translate;

public interface ItemFactory<T extends Item> {
    T create(int position);
}
