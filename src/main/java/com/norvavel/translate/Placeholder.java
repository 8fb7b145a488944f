/*
 * Declares an empty final class without fields or methods.
 */
package com.norvavel.translate;

public final class Placeholder {
}
