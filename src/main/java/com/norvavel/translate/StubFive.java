/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.norvavel.translate;

public final class StubFive {
}
