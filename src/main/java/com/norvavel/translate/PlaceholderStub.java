/*
 * Empty final class that declares no members at all.
 */
package com.norvavel.translate;

public final class PlaceholderStub {}
