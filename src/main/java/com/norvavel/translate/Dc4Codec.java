/*
 * Encoder for PlaceholderRecord values written to a ProtoWriter, reached through INSTANCE.
 * Initializing the class runs a static block that registers with LogHelper a ReservedAnnotation
 * descriptor built from seven nested ClassDescriptorBuilder.describe calls.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class Dc4Codec implements ObjectEncoder2 {
    /**
     * Static initializers run in source order, so this instance exists before the registration
     * block below runs.
     */
    public static final Dc4Codec INSTANCE = new Dc4Codec();

    static {

        // Read from the inside out: describe(ReservedAnnotation.class, FieldTag(1)) is wrapped by
        // withTag(..., 2), described again, then wrapped by withTag(..., 3), and so on up to tag
        // 7, so one outer descriptor is registered.
        LogHelper.register(ClassDescriptorBuilder.
                describe(
                        ReservedAnnotation.class, ArrayUtils2.withTag(
                                ClassDescriptorBuilder.describe(
                                        ReservedAnnotation.class, ArrayUtils2.withTag(
                                                ClassDescriptorBuilder.describe(
                                                        ReservedAnnotation.class, ArrayUtils2.withTag(
                                                                ClassDescriptorBuilder.describe(
                                                                        ReservedAnnotation.class, ArrayUtils2.withTag(
                                                                                ClassDescriptorBuilder.describe(
                                                                                        ReservedAnnotation.class, ArrayUtils2.withTag(
                                                                                                ClassDescriptorBuilder.describe(
                                                                                                        ReservedAnnotation.class, ArrayUtils2.withTag(
                                                                                                                ClassDescriptorBuilder.describe(
                                                                                                                        ReservedAnnotation.class,new FieldTag(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object value, Object output) throws IOException {
        // The casts fix the expected types: a value or output of any other type fails here with
        // ClassCastException.
        PlaceholderRecord record = (PlaceholderRecord)value;
        ProtoWriter writer = (ProtoWriter)output;
        throw null;
    }
}
