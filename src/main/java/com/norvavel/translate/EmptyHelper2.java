/*
 * Empty final class with no state and no behaviour.
 */
package com.norvavel.translate;

public final class EmptyHelper2 {}
