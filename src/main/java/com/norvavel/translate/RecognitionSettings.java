/*
 * Defines a message type holding four option fields, with a shared default instance that a static
 * block registers with its superclass. Its o method dispatches on an int code.
 */
package com.norvavel.translate;

public final class RecognitionSettings extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 implements TextSource {
	private static final RecognitionSettings DEFAULT_INSTANCE = new RecognitionSettings();
	private int bitField0;
	private com.google.android.gms.internal.mlkit_vision_text_bundled_common.w3 modelOptions;
	private com.google.android.gms.internal.mlkit_vision_text_bundled_common.i6 detectorOptions;
	private com.google.android.gms.internal.mlkit_vision_text_bundled_common.e1 imageConfig;
	private com.google.android.gms.internal.mlkit_vision_text_bundled_common.i6 resultOptions;

	/**
	 * Starts at 2, which is neither of the two values, 0 and 1, that o can store.
	 */
	private byte memoizedIsInitialized = 2;

	static {
		com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.k(RecognitionSettings.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object o(int type, com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 order) {
		switch (type - 1) {
		// Code 2 and every unlisted code land here. A null second argument stores 0, any other
		// argument stores 1, and the call returns null. A later o(1, ...) returns the stored
		// value.
		default:
			this.memoizedIsInitialized = ((order == null) ? (byte) 0 : (byte) 1);
			return null;
		case 0:
			return this.memoizedIsInitialized;
		case 2:
			return new MessageInfo(RecognitionSettings.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", "" });
		case 3:
			return new RecognitionSettings();
		case 4:
			return new MessageWrapper(null);
		case 5:
			return RecognitionSettings.DEFAULT_INSTANCE;
		}
	}

	public static RecognitionSettings getDefaultInstance() {
		return RecognitionSettings.DEFAULT_INSTANCE;
	}
}
