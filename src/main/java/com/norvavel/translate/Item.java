package com.norvavel.translate;

/** An item an ItemFactory creates for a position. */
public interface Item {
}
