/*
 * Final class with no fields, methods or constructors.
 */
package com.norvavel.translate;

public final class EmptyStub2 {}
