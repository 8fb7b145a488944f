/*
 * Declares an empty final class with no declared members or state.
 */
package com.norvavel.translate;

public final class ConstantsHolderF {}
