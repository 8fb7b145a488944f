/*
 * Empty final class that declares no fields or methods.
 */
package com.norvavel.translate;

public final class PlaceholderToken {}
