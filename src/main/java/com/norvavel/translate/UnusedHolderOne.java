/*
 * Final class holding no fields or methods beyond a public no-argument constructor.
 */
package com.norvavel.translate;

public final class UnusedHolderOne {
	public UnusedHolderOne() {
		super();
	}
}
