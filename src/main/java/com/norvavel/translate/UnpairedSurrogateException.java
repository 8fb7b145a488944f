/*
 * IllegalArgumentException whose message reports the index of an unpaired surrogate and the length
 * of the input.
 */
package com.norvavel.translate;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int startIndex, int length) {
        super(StringConcat.concat("Unpaired surrogate at index ", startIndex, " of ", length));
    }
}
