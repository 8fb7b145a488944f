/*
 * Declares a final class with no members, so it holds no state.
 */
package com.norvavel.translate;

public final class EmptyStub {}
