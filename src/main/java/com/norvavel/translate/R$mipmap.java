/*
 * Names the single mipmap id, ic_launcher, as a compile-time int constant.
 */
package com.norvavel.translate;

public final class R$mipmap {
	private R$mipmap() {}

	public static final int ic_launcher=2131558400;
}
