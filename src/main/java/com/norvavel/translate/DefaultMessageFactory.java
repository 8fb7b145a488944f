/*
 * Offers two constructors that each pass a different prebuilt value to the superclass constructor.
 */
package com.norvavel.translate;

public final class DefaultMessageFactory extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.l9 {
	public DefaultMessageFactory() {
		super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.s3.u());
	}

	/**
	 * The int argument only selects this constructor; its value is not read.
	 */
	public DefaultMessageFactory(int variant) {
		super(com.google.android.gms.internal.mlkit_vision_text_bundled_common.z6.u());
	}
}
