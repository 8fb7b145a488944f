package com.norvavel.translate;

/** Protobuf's ListFieldSchema in the clearcut copy: repeated fields of lite messages, or of full ones. */
public enum InfoFactory {
    FULL,
    LITE
}
