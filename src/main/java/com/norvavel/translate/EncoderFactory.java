/*
 * Factory contract: build a TransportEvent from an EventInternal, and a Decoder from an
 * EncodedInput.
 */
package com.norvavel.translate;

public interface EncoderFactory {

    TransportEvent createEncoder(EventInternal message);

    Decoder createDecoder(EncodedInput message);

}
