/*
 * Looks up a device advertising id, first in system settings and then from a bound system service,
 * and returns it in an OaidInfo or throws IOException. The settings path needs no threads. The
 * service path passes OaidSupport's registration and unregistration objects to the service and
 * waits on that object's latch. On every exit from the binding step it unbinds and counts the
 * latch down before deciding the result.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class OaidHelper2 {

    /**
     * Mutable result holder whose only value is advertisingId.
     */
    public static final class OaidInfo {
        public String advertisingId;
    }

    public static OaidInfo fetchOaid(Context context) throws IOException {
        OaidInfo oaidInfo = null;
        OaidSupport support = new OaidSupport();
        CountDownLatch latch = support.latch;
        support.context = context;
        try {
            // Settings.Global is read first. If either key there is empty, both keys are re-read
            // from Settings.Secure, so a Global id without a limit state is replaced by the Secure
            // pair.
            String string = Settings.Global.getString(context.getContentResolver(), "oaid_limit_state");
            String string2 = Settings.Global.getString(context.getContentResolver(), "oaid");
            if (TextUtils.isEmpty(string) || TextUtils.isEmpty(string2)) {
                string = Settings.Secure.getString(context.getContentResolver(), "oaid_limit_state");
                string2 = Settings.Secure.getString(context.getContentResolver(), "oaid");
            }
            // Both values must be non-empty; the returned id is the raw "oaid" string.
            if (!TextUtils.isEmpty(string) && !TextUtils.isEmpty(string2)) {
                Boolean.parseBoolean(string);
                OaidInfo oaidInfo2 = new OaidInfo();
                oaidInfo2.advertisingId = string2;
                oaidInfo = oaidInfo2;
            }
        } catch (Throwable th) {
            // Any failure while reading settings is swallowed and treated as no value, which sends
            // control to the service path.
            th.toString();
        }
        if (oaidInfo != null) {
            return oaidInfo;
        }
        // No value in the system settings: ask the Honor OAID service and wait up to three seconds.
        if (OaidSupport.isAvailable(support.context)) {
            ServiceBinderConnection connection = new ServiceBinderConnection();
            try {
                try {
                    Intent intent = new Intent();
                    intent.setAction("com.hihonor.id.HnOaIdService");
                    intent.setPackage("com.hihonor.id");
                    // Flag 1 is Context.BIND_AUTO_CREATE. If binding fails, the latch wait below
                    // is skipped.
                    if (support.context.bindService(intent, connection, 1)) {
                        IBinder binder = connection.takeBinder();
                        int flags = OaidService.Stub.FLAGS_DEFAULT;
                        OaidService openidService = null;
                        if (binder != null) {
                            // result is created before the callbacks are registered. It is
                            // therefore non-null whenever a binder arrived, and it is returned
                            // even if the wait below times out.
                            support.result = new OaidInfo();
                            // A binder from the same process yields its local object, which is
                            // used directly; any other binder goes through Proxy2.
                            IInterface queryLocalInterface = binder.queryLocalInterface("com.hihonor.cloudservice.oaid.IOAIDService");
                            if (queryLocalInterface != null && (queryLocalInterface instanceof OaidService)) {
                                openidService = (OaidService) queryLocalInterface;
                            } else {
                                openidService = new OaidService.Stub.Proxy2(binder);
                            }
                        }
                        openidService.registerCallback(support.registration);
                        openidService.unregisterCallback(support.unregistration);
                        // await returns when the latch reaches zero or after 3000 ms, whichever
                        // comes first. A timeout does not throw, so control reaches the cleanup
                        // either way.
                        latch.await(3000L, TimeUnit.MILLISECONDS);
                    }
                    try {
                        // Unbinding and counting down are wrapped separately, so a failure in one
                        // still lets the other run.
                        support.context.unbindService(connection);
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                    try {
                        latch.countDown();
                        latch.countDown();
                    } catch (Exception ex2) {
                        ex2.getMessage();
                    }
                } catch (Exception ex3) {
                    // A failure in the service calls still unbinds, releases the latch and returns
                    // support.result when one was set.
                    ex3.getMessage();
                    try {
                        support.context.unbindService(connection);
                    } catch (Exception ex4) {
                        ex4.getMessage();
                    }
                    try {
                        latch.countDown();
                        latch.countDown();
                    } catch (Exception ex5) {
                        ex5.getMessage();
                    }
                }
                if (support.result != null) {
                    return support.result;
                }
            } catch (Throwable th2) {
                // Throwables that escape the inner handler, such as Errors, get the same cleanup
                // and are then rethrown unchanged.
                try {
                    support.context.unbindService(connection);
                } catch (Exception ex6) {
                    ex6.getMessage();
                }
                try {
                    latch.countDown();
                    latch.countDown();
                } catch (Exception ex7) {
                    ex7.getMessage();
                }
                throw th2;
            }
        }
        // Reached only when the settings gave no id and the service gave no result.
        throw new IOException("Service not found or advertisingId not available");
    }
}
