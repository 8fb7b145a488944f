/*
 * Empty final class with no fields or methods, so it holds no state.
 */
package com.norvavel.translate;

public final class ReservedHolderOne2 {}
