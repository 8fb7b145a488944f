package com.norvavel.translate;

/**
 * The flag value converter a phenotype preference holds (Base64ProtoPreference.dataSerializer):
 * BytesConverter's apply, under the name ComponentFactory's mapper is held by.
 */
public interface Registrar extends BytesConverter {
}
