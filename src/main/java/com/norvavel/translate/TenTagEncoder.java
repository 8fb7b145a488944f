/*
 * Encoder of TenTagMessage values onto a ProtoWriter. Loading the class registers a nested
 * descriptor with LogHelper once.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class TenTagEncoder implements ObjectEncoder2 {
	public static final TenTagEncoder INSTANCE = new TenTagEncoder();

	static {
		// Read the nesting from the inside out. FieldTag(1) sits innermost, each
		// ArrayUtils2.attach adds the next number from 2 to 10, and LogHelper.register receives
		// the outermost describe result.
		LogHelper.register(
			ClassDescriptorBuilder.describe(ReservedAnnotation.class,
				ArrayUtils2.attach(ClassDescriptorBuilder.describe(ReservedAnnotation.class,
				ArrayUtils2.attach(ClassDescriptorBuilder.describe(ReservedAnnotation.class,
				ArrayUtils2.attach(ClassDescriptorBuilder.describe(ReservedAnnotation.class,
				ArrayUtils2.attach(ClassDescriptorBuilder.describe(ReservedAnnotation.class,
				ArrayUtils2.attach(ClassDescriptorBuilder.describe(ReservedAnnotation.class,
				ArrayUtils2.attach(ClassDescriptorBuilder.describe(ReservedAnnotation.class,
				ArrayUtils2.attach(ClassDescriptorBuilder.describe(ReservedAnnotation.class,
				ArrayUtils2.attach(ClassDescriptorBuilder.describe(ReservedAnnotation.class,
				ArrayUtils2.attach(ClassDescriptorBuilder.describe(ReservedAnnotation.class,
				new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
	}

	@Override
	public final void encode(Object obj, Object object) throws IOException {
		TenTagMessage message = (TenTagMessage)obj;
		ProtoWriter protoWriter = (ProtoWriter)object;
		throw null;
	}
}
