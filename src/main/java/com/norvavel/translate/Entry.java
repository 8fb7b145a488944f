package com.norvavel.translate;

import java.io.IOException;

/**
 * One extension field of an ExtendableMessage (protobuf-nano's FieldData): its size, then its
 * write. MessageValue is the kind the extensions' sparse array holds.
 */
public interface Entry {
    void computeSize();

    void write() throws IOException;
}
