/*
 * Empty final class with no members; it holds no state and cannot be subclassed.
 */
package com.norvavel.translate;

public final class Placeholder4 {}
