package com.norvavel.translate;

/** The remote config steps whose timing is recorded. */
public enum TraceMetric {
    REMOTE_CONFIG_ACTIVATE
}
