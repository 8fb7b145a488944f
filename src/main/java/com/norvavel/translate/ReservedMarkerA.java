/*
 * Empty final class with no fields, methods or behavior.
 */
package com.norvavel.translate;

public final class ReservedMarkerA {}
