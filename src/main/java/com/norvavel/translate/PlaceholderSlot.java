/*
 * Empty final class; nothing is declared inside it.
 */
package com.norvavel.translate;

public final class PlaceholderSlot {}
