/*
 * Exposes one shared instance of an AbstractSource subclass that adds no members.
 */
package com.norvavel.translate;

public final class NoneFactory extends AbstractSource {
	public static final NoneFactory INSTANCE = new NoneFactory();
}
