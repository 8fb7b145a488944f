/*
 * Final class with nothing but a public no-argument constructor.
 */
package com.norvavel.translate;

public final class UnusedHolderThree {
	public UnusedHolderThree() {
		super();
	}
}
