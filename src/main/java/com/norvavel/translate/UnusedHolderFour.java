/*
 * Final class with no state or behavior beyond a public no-argument constructor.
 */
package com.norvavel.translate;

public final class UnusedHolderFour {
	public UnusedHolderFour() {
		super();
	}
}
