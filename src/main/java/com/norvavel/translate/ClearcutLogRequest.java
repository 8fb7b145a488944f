/*
 * Sends one clearcut log event through the service of a ClearcutLoggerClient, as a request
 * registered against ClearcutApis.API. g serializes the event's a_5 message into a byte array
 * stored in a_11. It then passes the event and a DelegatingRequestWrapper around this request to
 * logEvent, while a returns any status unchanged.
 */
package com.norvavel.translate;

import android.os.RemoteException;

import com.google.android.gms.clearcut.zze;
import com.google.android.gms.common.api.Status;

public final class ClearcutLogRequest extends com.google.android.gms.common.api.internal.a<Status, ClearcutLoggerClient> {
    public final zze clearcutLogger;

    public ClearcutLogRequest(zze logEvent, ApiClient apiClient) {
        super(ClearcutApis.API, apiClient);
        this.clearcutLogger = logEvent;
    }

    @Override
    public final void g(ApiDescriptor.Client obj) throws RemoteException {
        zze logEvent = this.clearcutLogger;
        ClientConnection client = (ClearcutLoggerClient) obj;
        DelegatingRequestWrapper callback = new DelegatingRequestWrapper(this);
        try {
            // Serializes the event message before it is sent
            byte[] bArr = new byte[logEvent.a_5.getSerializedSize()];
            MessageBase.writeTo(logEvent.a_5, bArr, bArr.length);
            logEvent.a_11 = bArr;
        } catch (RuntimeException e) {
            // If serialization throws, h receives a Status with code 10 and "MessageProducer", and
            // logEvent is never called.
            h(new Status(10, "MessageProducer", null, null));
            return;
        }
        ((ClearcutService) client.getService()).logEvent(callback, logEvent);
    }

    @Override
    public final Status a(Status status) {
        return status;
    }
}
