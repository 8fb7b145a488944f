/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.norvavel.translate;

public final class PlaceholderEntry {}
