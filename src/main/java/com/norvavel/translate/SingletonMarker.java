/*
 * Makes every SingletonMarker instance equal to every other and gives them all the same hash.
 * Objects built with the deprecated public constructor therefore cannot be told apart from
 * INSTANCE.
 */
package com.norvavel.translate;

public final class SingletonMarker extends AbstractMarker {
	public static final SingletonMarker INSTANCE = new SingletonMarker();

	@Deprecated
	public SingletonMarker() {
	}

	@Override
	public final boolean equals(Object order) {
		return this == order || order instanceof SingletonMarker;
	}

	@Override
	public final int hashCode() {
		return SingletonMarker.class.hashCode();
	}
}
