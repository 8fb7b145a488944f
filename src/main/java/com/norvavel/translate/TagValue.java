/*
 * Mutable holder for a name and a version that stays -1 until it is set.
 */
package com.norvavel.translate;

public final class TagValue {

    public int version = -1;
    public String name;
}
