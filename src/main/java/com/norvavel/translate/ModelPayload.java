/*
 * Defines a message type with a shared default instance, which a static block registers with its
 * superclass. Its o method answers requests chosen by an int code.
 */
package com.norvavel.translate;

public final class ModelPayload extends com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 implements TextSource {
	private static final ModelPayload DEFAULT_INSTANCE = new ModelPayload();
	private int bitField0;
	private Object value;
	private int valueCase = 0;
	private String name = "";

	static {
		com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9.k(ModelPayload.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object o(int type, com.google.android.gms.internal.mlkit_vision_text_bundled_common.n9 order) {
		// The code is shifted down by one. Code 1 gives the byte 1, 3 a MessageInfo, 4 a new
		// instance, 5 a FieldInfoBuilder, 6 the default instance, and any other code null.
		switch (type - 1) {
		case 0:
			return (byte) 1;
		case 2:
			return new MessageInfo(ModelPayload.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "", ProtoMessageFields.class });
		case 3:
			return new ModelPayload();
		case 4:
			return new FieldInfoBuilder(null);
		case 5:
			return ModelPayload.DEFAULT_INSTANCE;
		default:
			return null;
		}
	}

	public static ModelPayload getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
}
