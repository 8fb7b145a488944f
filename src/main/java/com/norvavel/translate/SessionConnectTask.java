/*
 * Runs one connection attempt for a request. It asks the SessionCenter for a session to url,
 * records in the RequestStatistic how long the wait took and whether a session came back, lets the
 * owner settle the final session using the fallback URL, and then sends the owner's request on
 * that session.
 */
package com.norvavel.translate;

import anet.channel.Session;
import anet.channel.SessionCenter;
import anet.channel.entity.c;
import anet.channel.statist.RequestStatistic;
import anet.channel.util.HttpUrl;

public final class SessionConnectTask implements Runnable {
    public final HttpUrl url;
    public final RequestSender owner;
    public final RequestStatistic statistic;
    public final HttpUrl fallbackUrl;
    public final boolean allowSpdy;
    public final SessionCenter sessionCenter;

    @Override
    public final void run() {
        long startRequest = System.currentTimeMillis();
        long timeout = 3000;
        Session session = this.sessionCenter.get(this.url, c.a, timeout);
        // connWaitTime covers only the get call, measured in wall-clock milliseconds.
        this.statistic.connWaitTime = System.currentTimeMillis() - startRequest;
        this.statistic.spdyRequestSend = session != null;
        // ensureSession receives the session even when get returned null, and its result is what
        // gets used for sending.
        Session fallbackSession = this.owner.ensureSession(session, this.sessionCenter, this.fallbackUrl, this.allowSpdy);
        RequestSender sender = this.owner;
        sender.sendRequest(fallbackSession, sender.request.config.target);
    }

    public SessionConnectTask(RequestSender owner, SessionCenter sessionCenter, HttpUrl url, RequestStatistic statistic, HttpUrl fallbackUrl, boolean allowSpdy) {
        this.owner = owner;
        this.sessionCenter = sessionCenter;
        this.url = url;
        this.statistic = statistic;
        this.fallbackUrl = fallbackUrl;
        this.allowSpdy = allowSpdy;
    }
}
