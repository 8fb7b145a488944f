/*
 * Key made of a separator, tag and key string, plus a weight and a list of content items. Its hash
 * combines only the separator, tag and key.
 */
package com.norvavel.translate;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)

public final class CompositeKey {

    public final char separator;
    public final String key;
    public final String tag;

    public final double weight;
    /**
     * Holds the caller's list as passed, so later changes to that list show through here.
     */
    public final List<ContentItem> items;

    public CompositeKey(final ArrayList<ContentItem> items, final char separator,
                        final double weight, final String key, final String tag) {
        this.items = items;
        this.separator = separator;
        this.weight = weight;
        this.key = key;
        this.tag = tag;
    }

    /**
     * Starts from separator * 31 (separator 'a' gives 97 * 31 = 3007), folds the tag in with
     * hashStep, then adds key.hashCode(). A null key throws NullPointerException.
     */
    public static int computeHash(String tag, char separator, String key) {
        int str_hash = separator * 31;
        str_hash = StringUtils2.hashStep(tag, str_hash, 31);
        str_hash += key.hashCode();
        return str_hash;
    }
    @Override
    public final int hashCode() {
        return computeHash(tag, separator, key);
    }
}
