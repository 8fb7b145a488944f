/*
 * Empty final class with no fields, methods or explicit constructor.
 */
package com.norvavel.translate;

public final class NoOpHolder2 {}
