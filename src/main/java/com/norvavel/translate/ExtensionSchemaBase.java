package com.norvavel.translate;

/**
 * Protobuf's ExtensionSchema in the clearcut copy: how a message kind keeps its extensions
 * ({@link ProtoRuntime} holds the lite and the full one).
 */
public abstract class ExtensionSchemaBase {
}
