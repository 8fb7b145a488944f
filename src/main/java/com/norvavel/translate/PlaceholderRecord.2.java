package com.norvavel.translate;

/**
 * Empty class with no state and no methods of its own.
 */
public final class PlaceholderRecord {}
