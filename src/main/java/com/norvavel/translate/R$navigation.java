/*
 * Holds two navigation ids as compile-time constants with consecutive values.
 */
package com.norvavel.translate;

public final class R$navigation {
	private R$navigation() {}

	public static final int headset_translate_navigation=2131623936;
	public static final int nav_code_verify=2131623937;
}
