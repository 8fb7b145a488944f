/*
 * IOException for writing past the end of a flat byte array, keeping the IndexOutOfBoundsException
 * as its cause.
 */
package com.norvavel.translate;

import java.io.IOException;

public final class OutOfSpaceException extends IOException {
    public OutOfSpaceException(String str, IndexOutOfBoundsException indexOutOfBoundsException) {
        // String.valueOf turns a null detail into "null", so only an empty detail leaves the
        // message ending in ": ". For example, "x" gives "...ran out of space.: x".
        super(String.valueOf(str).length() != 0 ? "CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(str)) : new String("CodedOutputStream was writing to a flat byte array and ran out of space.: "), indexOutOfBoundsException);
    }

    public OutOfSpaceException(IndexOutOfBoundsException indexOutOfBoundsException) {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.", indexOutOfBoundsException);
    }
}
