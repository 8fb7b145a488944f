/*
 * Provides a single shared encoder instance. Its static setup nests three ReservedAnnotation
 * descriptors, tagged 1, 2 and 3 from the innermost out, and passes them to
 * LogHelper.unmodifiableCopy without keeping the returned value.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class MetadataEncoderConfig implements ObjectEncoder2 {
	public static final MetadataEncoderConfig INSTANCE;

	static {
		INSTANCE = new MetadataEncoderConfig();
		LogHelper.unmodifiableCopy(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, ArrayUtils2.withTag(ClassDescriptorBuilder.describe(ReservedAnnotation.class, new FieldTag(1)), 2)), 3)));
	}

	@Override
	public final void encode(final Object obj, final Object obj2) throws IOException {
		final MetadataRecord record = (MetadataRecord) obj;
		final ProtoWriter protoWriter = (ProtoWriter) obj2;
		throw null;
	}
}
