package com.norvavel.translate;

import android.content.ContentProviderClient;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

/** OAID of Nubia phones: the identity provider's getOAID call (code 0 means it answered). */
public final class NubiaOaidFetcher implements DeviceIdSupplier {
    @Override
    public final void getOaid(Context context, MultiPurposeListener listener) {
        String oaid = null;
        try {
            Uri uri = Uri.parse("content://cn.nubia.identity/identity");
            ContentProviderClient client = context.getContentResolver().acquireContentProviderClient(uri);
            if (client != null) {
                try {
                    Bundle bundle = client.call("getOAID", null, null);
                    // A missing code reads as -1, so the id is taken only when the provider
                    // explicitly answers 0.
                    if (bundle != null && bundle.getInt("code", -1) == 0) {
                        oaid = bundle.getString("id");
                    }
                } finally {
                    // Closed in finally, so the provider client is released even when call throws.
                    client.close();
                }
            }
        } catch (Throwable ignored) {
        }
        // Any failure, whether no provider, a bad answer or a thrown exception, leaves oaid null.
        // The listener is still called exactly once with the result.
        listener.handleOaid(oaid);
    }
}
