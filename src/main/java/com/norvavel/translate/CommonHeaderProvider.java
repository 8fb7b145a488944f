/*
 * Contract for a named endpoint giving a URL, insertion-ordered headers and a close hook.
 */
package com.norvavel.translate;

import java.util.LinkedHashMap;

public interface CommonHeaderProvider {
    void close();

    LinkedHashMap getHeaders();

    String getName();

    String getUrl();
}
