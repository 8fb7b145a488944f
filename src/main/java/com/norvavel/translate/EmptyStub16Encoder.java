/*
 * Registers field descriptors numbered 1 to 4 with DescriptorSink once, when the class is
 * initialized, and offers one shared INSTANCE of an ObjectEncoder2 bound to EmptyStub16 objects.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class EmptyStub16Encoder
    implements ObjectEncoder2 {
    public static final EmptyStub16Encoder INSTANCE = new EmptyStub16Encoder();

    // field descriptors for numbers 1 to 4
    static {
        NumberEncoding encoding = NumberEncoding.DEFAULT;
        // The innermost call wraps number 1, and each NumberedFactory.next wraps the result so far
        // with the next number, 2, 3, then 4, all using one encoding; only the outermost result
        // reaches DescriptorSink.accept.
        DescriptorSink.accept(NumberedDescriptors.of(NumberedField.class,
                NumberedFactory.next(NumberedDescriptors.of(NumberedField.class,
                        NumberedFactory.next(NumberedDescriptors.of(NumberedField.class,
                                NumberedFactory.next(NumberedDescriptors.of(NumberedField.class,
                                        new NumberedFieldValue(1, encoding)), 2, encoding)), 3, encoding)),
                        4, encoding)));
    }

    @Override
    public void encode(Object obj, Object objectEncoderContext) throws IOException {
        EmptyStub16 stub = (EmptyStub16) obj;
        ProtoWriter protoWriter = (ProtoWriter) objectEncoderContext;
        throw null;
    }
}
