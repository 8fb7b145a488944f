package com.norvavel.translate;

import androidx.annotation.NonNull;

public interface EventListener2 {
    /**
     * The event is declared non-null, so implementations need not check it.
     */
    void handle(@NonNull HistoryCallback persistedEvent);
}
