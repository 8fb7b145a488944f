/*
 * Shared single encoder for EmptyStubC values written through a ProtoWriter. When the class loads,
 * its static block builds a descriptor map tagged 1, wraps it with the number 2, nests that in an
 * outer map and makes an unmodifiable copy.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class ProtoEncoderC2 implements ObjectEncoder2 {
    public static final ProtoEncoderC2 instance = new ProtoEncoderC2();

    static {
        Class<ClassDescriptor> descriptorClass = ClassDescriptor.class;
        LogHelper.unmodifiableCopy(BasebandVersionFunction.createComponentMap(ClassDescriptor.class, TypeUtils.createWrapper(BasebandVersionFunction.createComponentMap(descriptorClass, new TagDescriptor(1)), 2)));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        EmptyStubC emptyStubC = (EmptyStubC) obj;
        ProtoWriter writer = (ProtoWriter) obj2;
        throw null;
    }
}
