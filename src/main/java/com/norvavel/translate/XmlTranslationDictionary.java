/*
 * Key-to-string lookup seeded from a bundled XML defaults resource. The constructor parses the
 * resource's key/value entries into the holder's shared config cache. convert answers from the
 * holder's snapshot when one exists, and otherwise from that cache under its lock.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmlTranslationDictionary implements TextConverter {

    public final RemoteConfigManager holder;

    public XmlTranslationDictionary(RemoteConfigManager holder) {
        this.holder = holder;

        int XMLGetResId = com.google.mlkit.nl.translate.R.xml.rapid_response_client_defaults;
        Context appContext = holder.appContext;
        HashMap<String, String> result = new HashMap<>();
        try {
            Resources res = appContext.getResources();
            // When resources are null, or parsing fails partway, whatever was parsed so far is
            // still merged below, because the merge sits outside the try.
            if (res != null) {
                XmlResourceParser parser = res.getXml(XMLGetResId);
                try {
                int eventType = parser.getEventType();
                String currentKey = null;
                String currentValue = null;
                String currentTag = null;
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    // The loop tracks the current element name, keeps text only inside key or
                    // value elements, and records an entry at its closing tag only if both parts
                    // were seen. For example, <entry><key>a</key><value>b</value></entry> yields
                    // a→b, while an entry with no value is dropped.
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = parser.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (parser.getName().equals("entry")) {
                            if (currentKey != null && currentValue != null) {
                                result.put(currentKey, currentValue);
                            }
                            // Both parts reset at every entry end, so a leftover key from one
                            // entry cannot pair with the next entry's value.
                            currentKey = null;
                            currentValue = null;
                        }
                        // Clearing the element name at every end tag keeps whitespace text between
                        // elements from overwriting a stored key or value.
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        switch (currentTag) {
                            case "key":
                                currentKey = parser.getText();
                                break;
                            case "value":
                                currentValue = parser.getText();
                                break;
                        }
                    }
                    eventType = parser.next();
                }
                } finally {
                    // The parser is closed even when parsing throws.
                    parser.close();
                }
            }
        } catch (XmlPullParserException | IOException ignored) {
        }
        // The merge runs under the cache's monitor, and XML values overwrite any existing entries
        // with the same key.
        synchronized (this.holder.configCache) {
            this.holder.configCache.putAll(result);
        }
    }

    @Override
    public final String convert(@NonNull String key) {
        // A non-null snapshot takes precedence: the cache is not consulted even when the snapshot
        // lacks the key, so the result is then null.
        ImmutableMapBase<String, String> immutableMapBase = this.holder.configSnapshot;
        if (immutableMapBase != null) {
            return (String) immutableMapBase.get(key);
        }
        synchronized (this.holder.configCache) {
            return (String) this.holder.configCache.get(key);
        }
    }
}
