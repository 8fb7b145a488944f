/*
 * Runnable that commits a cookie-monitor statistic when the stored cookie's domain matches the
 * request host but the request's Cookie header lacks that cookie. The URL and the header are
 * captured at construction and checked only when run is called.
 */
package com.norvavel.translate;

import android.text.TextUtils;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.CookieMonitorStat;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;

import java.net.HttpCookie;

public final class CookieMonitorTask implements Runnable {
	public final String url;
	public final String cookieHeader;

	@Override
	public final void run() {
		String cookieHeader = this.cookieHeader;
		String url = this.url;
		// Returns early when no cookie is stored or when its name is empty, so nothing is reported
		// in either case.
		CookieStore.CookieEntry cookie = CookieStore.current;
		if (cookie == null) {
			return;
		}
		try {
			if (TextUtils.isEmpty(cookie.name)) {
				return;
			}
			String host = HttpUrl.parse(url).host();
			// Example: stored name sid with a domain that matches the host and header "a=1": the
			// header has no "sid=", so a stat with missType 1 is committed. An empty header
			// reports nothing.
			if (HttpCookie.domainMatches(CookieStore.current.domain, host) && !TextUtils.isEmpty(cookieHeader) && !cookieHeader.contains(CookieStore.current.name + "=")) {
				CookieMonitorStat monitorStat = new CookieMonitorStat(url);
				CookieStore.CookieEntry current = CookieStore.current;
				monitorStat.cookieName = current.name;
				monitorStat.cookieText = current.value;
				monitorStat.setCookie = current.setCookie;
				monitorStat.missType = 1;
				AppMonitor.getInstance().commitStat(monitorStat);
			}
		} catch (Exception e) {

			// Any exception from parsing or reporting is logged and swallowed, so run never
			// throws.
			ALog.e("anet.CookieManager", "cookieMonitorReport error.", null, e, new Object[0]);
		}
	}

    public CookieMonitorTask(String str, String str2) {
        this.url = str;
        this.cookieHeader = str2;
    }
}
