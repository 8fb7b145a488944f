/*
 * Runnable that parses a cookie header string and, if CookieStore.current holds an entry, copies
 * the matching cookie's text, its domain and the whole header into that entry and saves it. It is
 * meant to run off the caller's thread, and any parse or save error is logged, not thrown.
 */
package com.norvavel.translate;

import anet.channel.util.ALog;

import java.net.HttpCookie;
import java.util.Iterator;
import java.util.List;

public final class CookieSaveTask implements Runnable {
    public final String cookieHeader;

    public CookieSaveTask(String cookieHeader) {
        this.cookieHeader = cookieHeader;
    }

    @Override
    public final void run() {
        String cookieHeader = this.cookieHeader;
        CookieStore.CookieEntry cookieMonitor = CookieStore.current;
        // With no entry to update, the header is never parsed.
        if (cookieMonitor == null) {
            return;
        } else {
            try {
                // HttpCookie.parse throws IllegalArgumentException on a malformed header, and the
                // catch below logs it.
                List<HttpCookie> cookies = HttpCookie.parse(cookieHeader);
                Iterator<HttpCookie> it = cookies.iterator();
                while (it.hasNext()) {
                    HttpCookie cookie = it.next();
                    // Names are compared case-sensitively. Only the first match is stored, and if
                    // no cookie matches, nothing is saved.
                    if (cookie.getName().equals(CookieStore.current.name)) {
                        CookieStore.current.value = cookie.toString();
                        CookieStore.current.domain = cookie.getDomain();
                        CookieStore.current.header = cookieHeader;
                        CookieStore.current.save();
                        return;
                    }
                }
            } catch (Exception e) {
                // unexpect error
                ALog.e("anet.CookieManager", "cookieMonitorSave error.", null, e, new Object[0]);
            }
        }
    }
}
