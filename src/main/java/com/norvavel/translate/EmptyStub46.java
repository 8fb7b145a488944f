/*
 * Final class left empty, with no fields or methods.
 */
package com.norvavel.translate;

public final class EmptyStub46 {
}
