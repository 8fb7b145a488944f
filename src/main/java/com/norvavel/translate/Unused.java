/*
 * Empty final class with no fields, constructors or methods.
 */
package com.norvavel.translate;

public final class Unused {
}
