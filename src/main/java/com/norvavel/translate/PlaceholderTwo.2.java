package com.norvavel.translate;

/**
 * Empty final class with no members; instances carry no state.
 */
public final class PlaceholderTwo {
}
