/*
 * Final class that declares no fields, methods or constructors.
 */
package com.norvavel.translate;

public final class EmptyConfig3 {}
