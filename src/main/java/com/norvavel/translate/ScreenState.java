/*
 * Copies the request config, handle status, data snapshot and config holder of a SessionCore into
 * final fields at construction.
 */
package com.norvavel.translate;

public final class ScreenState {
    public final RequestConfig header;
    public final HandleStatus body;
    public final DataSnapshot footer;
    public final ConfigHolder layout;

    public ScreenState(SessionCore sessionCore) {
        this.header = sessionCore.requestConfig;
        this.body = sessionCore.handleStatus;
        this.footer = sessionCore.dataSnapshot;
        this.layout = sessionCore.configHolder;
    }
}
