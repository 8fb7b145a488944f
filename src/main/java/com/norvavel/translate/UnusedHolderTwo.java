/*
 * Final class with no state; it has only a public no-argument constructor.
 */
package com.norvavel.translate;

public final class UnusedHolderTwo {
	public UnusedHolderTwo() {
		super();
	}
}
