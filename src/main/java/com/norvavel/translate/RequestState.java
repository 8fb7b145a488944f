package com.norvavel.translate;

/** Whether the request of one resent AppLog event has had its answer, so it is handled once. */
public final class RequestState {
    public boolean answered;
}
