package com.norvavel.translate;

import java.io.IOException;

/**
 * Writes the String unchanged. The second argument must be a ValueWriter or the cast throws.
 */
public final class StringEncoder implements ScalarValueEncoder {
    public static final StringEncoder INSTANCE = new StringEncoder();

    @Override // com.norvavel.translate.ScalarValueEncoder
    public final void encode(Object value, Object output) throws IOException {
        String str = (String) value;
        ValueWriter writer = (ValueWriter) output;
        // Reading the field makes sure the encoder setup class is initialised.
        TypeAdapterRegistry.DateSerializer defaultEncoder = TypeAdapterRegistry.DATE_SERIALIZER;
        writer.add(str);
    }
}
