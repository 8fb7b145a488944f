/*
 * Empty final class with no members of its own.
 */
package com.norvavel.translate;

public final class PlaceholderMarker {}
