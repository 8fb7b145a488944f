/*
 * Reads a preference stored as a Base64 string and keeps the last decoded object of type i, so
 * repeated reads of an unchanged string skip decoding. getValue fetches the string with an empty
 * default and passes it to decodeValue. Any read or decode failure yields null.
 */
package com.norvavel.translate;

import android.content.SharedPreferences;
import android.util.Base64;

import java.io.IOException;

public final class Base64ProtoPreference extends BasePreference {

    public final Registrar dataSerializer;

    /**
     * Guards cachedEncoded and cachedProto as a pair, so a reader never sees one string matched
     * with another string's decoded object.
     */
    public final Object lock = new Object();

    @Override
    public final Object decodeValue(final String encodedProto) {
        try {
            synchronized (lock) {
                // cachedEncoded starts null, so the first call always decodes. Both cache fields
                // change only after decoding succeeds, so a failing string is decoded again on
                // every call.
                if (!encodedProto.equals(cachedEncoded)) {
                    cachedProto = com.google.android.gms.internal.clearcut.i.p(Base64.decode(encodedProto, 3));
                    cachedEncoded = encodedProto;
                }
                return cachedProto;
            }
        } catch (final IOException e) {
            final StringBuilder sb = new StringBuilder(String.valueOf(key).length() + 27 + String.valueOf(encodedProto).length());
        } catch (final IllegalArgumentException e) {
            final StringBuilder sb = new StringBuilder(String.valueOf(key).length() + 27 + String.valueOf(encodedProto).length());
        }
        // Both catch blocks fall through to here. Malformed Base64 raises IllegalArgumentException
        // from Base64.decode, and the checked IOException can only come from i.p.
        return null;
    }

    public Base64ProtoPreference(ContentSpec settings, String name, final com.google.android.gms.internal.clearcut.i value) {
        super(settings, name, value);
        this.dataSerializer = ComponentFactory.passthroughMapper;
    }

    @Override
    public final Object getValue(SharedPreferences preferences) {
        final String str = key;
        try {
            // A missing key gives the empty default, which goes through decodeValue like any
            // stored string.
            return decodeValue(preferences.getString(str, ""));
        } catch (final ClassCastException e) {
            final String name = String.valueOf(str);
            if (name.length() != 0) {
                "Invalid byte[] value in SharedPreferences for ".concat(name);
            }
            // getString throws ClassCastException when the value under this key is not a String;
            // that case also returns null.
            return null;
        }
    }

    /**
     * 缓存上次解码的字符串及其解码结果。
     */
    public String cachedEncoded;
    public com.google.android.gms.internal.clearcut.i cachedProto;

}
