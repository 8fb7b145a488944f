/*
 * Lists three translation modes, each with a lowercase text label.
 */
package com.norvavel.translate;

public enum TranslationMode {
	VOICE("voice"),
	SIMUL("simul"),
	HEADSET("headset");

	public final String label;

	TranslationMode(String mode) {
		this.label = mode;
	}
}
