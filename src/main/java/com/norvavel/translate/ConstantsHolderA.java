/*
 * Declares an empty final class with no members and no behavior.
 */
package com.norvavel.translate;

public final class ConstantsHolderA {}
