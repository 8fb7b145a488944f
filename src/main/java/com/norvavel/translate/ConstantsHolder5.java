/*
 * Declares an empty final class with no members.
 */
package com.norvavel.translate;

public final class ConstantsHolder5 {
}
