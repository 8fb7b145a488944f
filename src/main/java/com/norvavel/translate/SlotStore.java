/*
 * Contract for storing, looking up and clearing Grid values under a pair of ints.
 */
package com.norvavel.translate;

public interface SlotStore {
    void clear();

    Grid lookup(int i, int i2);

    void store(int i, int i2, Grid gridSpecifier);
}
