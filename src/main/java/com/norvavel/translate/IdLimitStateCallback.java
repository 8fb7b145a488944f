/*
 * Records the OAID ID-limit flag from a result bundle in a volatile field that other threads can
 * read.
 */
package com.norvavel.translate;

import android.os.Bundle;

import java.util.Objects;

public final class IdLimitStateCallback extends OaidStateCallback.Stub {
    public volatile boolean idLimitEnabled = false;
    @Override
    public final void onReady() {
    }

    @Override
    public final void onResult(int data, Bundle bundle) {
        Objects.toString(bundle);
        // A nonzero code or a null bundle keeps the previous value, which starts as false.
        if (data != 0 || bundle == null) {
            return;
        }

        this.idLimitEnabled = bundle.getBoolean("oa_id_limit_state");
    }
}
