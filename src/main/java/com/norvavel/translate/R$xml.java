/*
 * Names three xml resource ids, consecutive values starting at 2132017152.
 */
package com.norvavel.translate;

public final class R$xml {
	private R$xml() {}

	public static final int accessibility_config=2132017152;
	public static final int file_paths=2132017153;
	public static final int network_security_config=2132017154;
}
