/*
 * Immutable holder of three strings and an InstallType; constructor arguments map in order to key,
 * value, label and metadata.
 */
package com.norvavel.translate;

public final class AssetRecord {

    public final String key;
    public final String value;
    public final String label;
    public final InstallType metadata;

    public AssetRecord(String s, String s1, String s2, InstallType installType) {
        key = s;
        value = s1;
        label = s2;
        metadata = installType;
    }
}
