package com.norvavel.translate;

/**
 * Declares a final class with no fields, constructors or methods of its own.
 */
public final class EmptyConstants2 {}
