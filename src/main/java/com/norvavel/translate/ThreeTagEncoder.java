/*
 * Encoder of ThreeTagMessage values onto a ProtoWriter. Loading the class registers a descriptor
 * once, nesting three TagAnnotation builders whose IntEncodingConfig and Annotations.apply steps
 * carry tags 1, 2 and 3, each with SampleEncoding.DEFAULT.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ThreeTagEncoder implements ObjectEncoder2 {
	public static final ThreeTagEncoder INSTANCE = new ThreeTagEncoder();

	static {
		LogHelper.register(
			StringUtils2.builder(TagAnnotation.class, Annotations.apply(StringUtils2.builder(
				TagAnnotation.class, Annotations.apply(StringUtils2.builder(
					TagAnnotation.class, new IntEncodingConfig(1, SampleEncoding.DEFAULT)), 2,
						 SampleEncoding.DEFAULT)), 3, SampleEncoding.DEFAULT)));
	}

	@Override
	public final void encode(Object obj, Object object) throws IOException {
		ThreeTagMessage message = (ThreeTagMessage)obj;
		ProtoWriter protoWriter = (ProtoWriter)object;
		throw null;
	}
}
