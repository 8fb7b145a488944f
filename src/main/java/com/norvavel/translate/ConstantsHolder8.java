package com.norvavel.translate;

/**
 * protobuf-lite's GeneratedExtension as the ExtensionRegistry hands it out; its callers read none
 * of its members.
 */
public final class ConstantsHolder8 {
}
