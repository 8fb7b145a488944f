/*
 * Empty final class; it declares nothing and does nothing.
 */
package com.norvavel.translate;

public final class ReservedHolderB {}
