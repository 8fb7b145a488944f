/*
 * Empty final class with no fields, methods or behaviour of its own.
 */
package com.norvavel.translate;

public final class ReservedHolderA2 {}
