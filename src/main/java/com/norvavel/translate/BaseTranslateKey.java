/*
 * Identifies a translation model by a string key, on top of the TRANSLATE model type passed to
 * RequestInput. Equality and hashing use the raw key together with the base fields. Both ids come
 * from the normalized key, and getFullId is getId with a fixed prefix, so two keys that normalize
 * alike can be unequal yet share ids.
 */
package com.norvavel.translate;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

public final class BaseTranslateKey extends RequestInput {
    public final String key;

    public BaseTranslateKey(String key) {
        super(ModelType.TRANSLATE);
        this.key = key;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BaseTranslateKey)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        return this.key.equals(((BaseTranslateKey) obj).key);
    }

    @Override
    public final int hashCode() {
        return (super.hashCode() * 31) + this.key.hashCode();
    }

    @Override
    @RecentlyNonNull
    public final String getFullId() {
        return prefix(KeyUtils.normalize(this.key));
    }

    @RecentlyNonNull
    public static String prefix(@RecentlyNonNull String str) {
        String valueOf = String.valueOf(str);
        // An empty input yields the bare prefix; any other input is appended directly after the
        // colon.
        return valueOf.length() != 0 ? "COM.GOOGLE.BASE_TRANSLATE:".concat(valueOf) : new String("COM.GOOGLE.BASE_TRANSLATE:");
    }

    @Override
    @RecentlyNonNull
    public final String getId() {
        return KeyUtils.normalize(this.key);
    }
}
