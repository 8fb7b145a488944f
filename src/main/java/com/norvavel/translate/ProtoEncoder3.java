/*
 * Serves as a shared singleton object encoder. When the class loads, it builds a descriptor chain
 * of three ProtoTag properties with tags 1, 2 and 3, all using the default int encoding.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoder3 implements ObjectEncoder2 {
	/**
	 * One shared instance; the class keeps no per-call state in fields.
	 */
	public static final ProtoEncoder3 INSTANCE = new ProtoEncoder3();

	static {
		Class<ProtoTag> tagType = ProtoTag.class;
		IntEncodingType encoding = IntEncodingType.DEFAULT;
		// Field descriptors for the tags 1, 2 and 3
		Descriptors.build(PropertyMaps.of(tagType, FieldTags.append(PropertyMaps.of(tagType, FieldTags.append(PropertyMaps.of(tagType, new ProtoTagImpl(1, encoding)), 2, encoding)), 3, encoding)));
	}

	@Override
	public final void encode(Object value, Object target) throws IOException {
		EncodedRecord record = (EncodedRecord) value;
		EncoderContext context = (EncoderContext) target;
		throw null;
	}
}
