package com.norvavel.translate;

/** Message type PhoneLoginComponentRegistrar registers an encoder for (no file of the first commit declares it). */
public interface RecordOneHundredThirteen {
}
