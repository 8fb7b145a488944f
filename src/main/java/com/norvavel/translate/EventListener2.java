package com.norvavel.translate;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface EventListener2 {
    /**
     * The event is declared non-null, so implementations need not check it.
     */
    void handle(@NonNull RefreshLayout persistedEvent);
}
