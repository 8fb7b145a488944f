package com.norvavel.translate;

/** Message type PhoneLoginComponentRegistrar registers an encoder for. */
public interface RecordSeventyEight {
}
