/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package com.norvavel.translate;

public final class VacantPlaceholder {
}
