package com.norvavel.translate;

/** Receives the outcome of a report SDK step, e.g. ReportDatabase.insertEvent's failure count. */
public interface TokenCallback {
    void onResult(Object result);
}
