/*
 * Looks up a device OAID and reports it to a MultiPurposeListener, picking one of two lookup paths
 * by the kind fixed at construction. Kind 0 checks OaidCallbacks support and takes the id from
 * AppFactory.fetchMsaOaid. Any other kind calls OaidHelper.getInstance, checks
 * OaidHelper.supported and takes the id from IdUtils.getId. Both paths report null for a null
 * context, for a device without support or when an exception is thrown.
 */
package com.norvavel.translate;

import android.content.Context;

public final class IdentifierProvider implements DeviceIdSupplier {
    public final int kind;

    public IdentifierProvider(int protocol) {
        kind = protocol;
    }

    @Override
    public void getOaid(Context context, MultiPurposeListener listener) {
        switch (kind) {
            case 0:
                // Without a context neither helper is called, so the lookup stops here and reports
                // null.
                if (context == null) {
                    listener.handleOaid(null);
                    return;
                }
                try {
                    new OaidCallbacks();
                    if (!OaidCallbacks.isSupported(context)) {
                        listener.handleOaid(null);
                        return;
                    }
                    // A null Info from fetchMsaOaid also counts as no OAID.
                    AppFactory.Info msa = AppFactory.fetchMsaOaid(context);
                    if (msa == null) {
                        listener.handleOaid(null);
                        return;
                    }
                    listener.handleOaid(msa.oaid);
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.handleOaid(null);
                }
                break;
            default:
                if (context == null) {
                    listener.handleOaid(null);
                    return;
                }
                try {
                    // getInstance runs before the static supported flag is read. Its return value
                    // is not kept.
                    OaidHelper.getInstance(context);
                    if (!OaidHelper.supported) {
                        listener.handleOaid(null);
                        return;
                    }
                    listener.handleOaid(IdUtils.getId(context));
                } catch (Exception e) {
                    // As in case 0, an exception here is reported to the listener as a null OAID.
                    e.printStackTrace();
                    listener.handleOaid(null);
                }
                break;
        }
    }
}
