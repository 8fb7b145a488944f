package com.norvavel.translate;

/**
 * Declares an empty abstract class with no declared fields or methods.
 */
public abstract class MarkerClassA {
}
