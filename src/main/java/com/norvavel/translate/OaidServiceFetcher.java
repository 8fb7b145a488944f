/*
 * Looks up an advertising device ID from one of two vendor ID services and reports it through
 * handleOaid. Each path checks that the service package is installed, binds to the service, and
 * waits for its binder through a one-slot queue shared with BinderQueueConnection. It then reads a
 * string with CommonUtils.transactForString on the named interface and unbinds. Missing packages,
 * failed binds and thrown errors report null.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class OaidServiceFetcher implements DeviceIdSupplier {
    // 0 selects the ASUS supplementary ID service, anything else the Qiku ID service
    public final int kind;

    public OaidServiceFetcher(int i) {
        this.kind = i;
    }

    @Override
    public final void getOaid(Context context, MultiPurposeListener deviceId) {
        switch (this.kind) {
            case 0: {
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent, so
                    // the catch below is the usual not-installed path.
                    if (context.getPackageManager().getPackageInfo("com.asus.msa.SupplementaryDID", 0) == null) {
                        deviceId.handleOaid(null);
                        return;
                    }
                } catch (Exception ignored) {
                    deviceId.handleOaid(null);
                    return;
                }
                // One slot is enough because only a single binder is read from it.
                LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>(1);
                BinderQueueConnection connection = new BinderQueueConnection(0, queue);
                Intent intent = new Intent("com.asus.msa.action.ACCESS_DID");
                // An explicit component makes the intent reach only that service class.
                intent.setClassName("com.asus.msa.SupplementaryDID",
                        "com.asus.msa.SupplementaryDID.SupplementaryDIDService");
                boolean bindSuccess = false;
                try {
                    // BIND_AUTO_CREATE starts the service if needed; a false return means nothing
                    // was bound, so nothing is unbound later.
                    bindSuccess = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                    if (bindSuccess) {
                        // poll blocks the calling thread for up to five seconds and yields null if
                        // no binder arrived; ServiceConnection callbacks are delivered on the main
                        // thread, so run this off it.
                        String oaid = CommonUtils.transactForString(queue.poll(5, TimeUnit.SECONDS),
                                "com.asus.msa.SupplementaryDID.IDidAidlInterface", 3);
                        deviceId.handleOaid(oaid);
                    } else {
                        deviceId.handleOaid(null);
                    }
                } catch (Throwable ignored) {
                    // Any failure, including an interrupted wait, is printed and reported as null.
                    ignored.printStackTrace();
                    deviceId.handleOaid(null);
                } finally {
                    // Unbinds only after a successful bind and swallows unbind errors so they
                    // cannot escape the finally block.
                    if (bindSuccess) {
                        try {
                            context.unbindService(connection);
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            }
            default: {
                try {
                    // This path mirrors the first, but targets the service by package and action
                    // rather than explicit class.
                    if (context.getPackageManager().getPackageInfo("com.qiku.id", 0) == null) {
                        deviceId.handleOaid(null);
                        return;
                    }
                } catch (Exception ignored) {
                    deviceId.handleOaid(null);
                    return;
                }
                LinkedBlockingQueue<IBinder> queue = new LinkedBlockingQueue<>(1);
                BinderQueueConnection connection = new BinderQueueConnection(1, queue);
                Intent intent2 = new Intent("qiku.service.action.id");
                intent2.setPackage("com.qiku.id");
                boolean bindSuccess = false;
                try {
                    bindSuccess = context.bindService(intent2, connection, Context.BIND_AUTO_CREATE);
                    if (bindSuccess) {
                        String oaid = CommonUtils.transactForString(queue.poll(5, TimeUnit.SECONDS),
                                "com.qiku.id.IOAIDInterface", 3);
                        deviceId.handleOaid(oaid);
                    } else {
                        deviceId.handleOaid(null);
                    }
                } catch (Throwable ignored) {
                    ignored.printStackTrace();
                    deviceId.handleOaid(null);
                } finally {
                    if (bindSuccess) {
                        try {
                            context.unbindService(connection);
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
            }
        }
    }
}
