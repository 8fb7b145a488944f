/*
 * Abstract view of detector options that exposes metadata, settings, an enabled flag and a type;
 * create builds the default DetectorOptionsImpl for a given field-info source.
 */
package com.norvavel.translate;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbok;

public abstract class DetectorOptions {
    public abstract zbok getMetadata();

    public abstract ImmutableList2 getSettings();

    public abstract boolean isEnabled();

    public abstract AbstractFieldInfo getType();

    public static DetectorOptionsImpl create(FieldInfoSource aFieldInfo) {
        RegularImmutableList2 newSettings = ImmutableList2.EMPTY;
        EmptyFieldInfo emptyOptions = EmptyFieldInfo.INSTANCE;
        // The default is disabled, and EmptyFieldInfo.INSTANCE is used both inside the zbok
        // metadata and as the options argument.
        return new DetectorOptionsImpl(aFieldInfo,
                new zbok(""
                        , emptyOptions),
                emptyOptions,
                false);
    }
}
