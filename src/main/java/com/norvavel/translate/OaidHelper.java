/*
 * Reads the device's OAID and also turns HTTP response bodies into strings. getOaid checks that
 * the id service package is installed, starts one of its services, binds to another, waits for the
 * binder and passes the queried id, or null on failure, to the listener. The static part keeps one
 * shared client: getInstance sets the context and support flag once and registers a content
 * observer, and notifyChange rereads oaid.
 */
package com.norvavel.translate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

public final class OaidHelper implements ApiConverter, DeviceIdSupplier {
    /**
     * Three separate instances; every field is static, so they differ only by identity.
     */
    public static final OaidHelper defaultInstance = new OaidHelper();
    public static final OaidHelper altInstance = new OaidHelper();
    public static final OaidHelper fallbackInstance = new OaidHelper();

    /** vivo's id client (its statics sit here): whether the device's id service gives ids. */
    public static boolean supported;
    public static String oaid;
    private static OaidHelper vivoClient;
    private static Context appContext;

    /** Sets the vivo client up once: reads whether ids are supported and watches the OAID for changes. */
    public static synchronized OaidHelper getInstance(Context context) {
        if (vivoClient == null) {
            // Keeps the application context when there is one, so the static field does not hold
            // the context passed in.
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            // Only the exact value "1" turns support on; a missing or different property leaves it
            // false.
            supported = "1".equals(DeviceProps.getSystemProperty("persist.sys.identifierid.supported"));
            vivoClient = new OaidHelper();
            if (supported) {
                appContext.getContentResolver().registerContentObserver(
                        Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"), true, new SettingsObserver(vivoClient, 0));
            }
        }
        return vivoClient;
    }

    /** The watched id of kind key (0: OAID) changed: read it again. */
    public static void notifyChange(int key, String path) {
        // Only key 0 is handled, and only after getInstance has stored a context; path is not
        // used.
        if (key == 0 && appContext != null) {
            oaid = IdUtils.getId(appContext);
        }
    }

    @Override
    public final void getOaid(Context context, MultiPurposeListener multiPurposeListener) {
        boolean installed;
        try {
            PackageManager packageManager = context.getPackageManager();
            // A missing package makes getPackageInfo throw, which the catch turns into false.
            installed = packageManager.getPackageInfo("com.mdid.msa", 0) != null;
        } catch (Exception e) {
            installed = false;
        }
        if (!installed) {
            multiPurposeListener.handleOaid(null);
            return;
        }
        try {
            Intent intent = new Intent("com.bun.msa.action.start.service");
            intent.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaKlService");
            intent.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
            // From Android O on, the start goes through ServiceStarter.startForegroundService; a
            // failed start is only logged and binding is still tried.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                context.startService(intent);
            } else {
                ServiceStarter.startForegroundService(context, intent);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue(1);
        BinderQueueConnection connection = new BinderQueueConnection(1, linkedBlockingQueue);
        Intent intent2 = new Intent("com.bun.msa.action.bindto.service");
        intent2.setClassName("com.mdid.msa", "com.mdid.msa.service.MsaIdService");
        intent2.putExtra("com.bun.msa.param.pkgname", context.getPackageName());
        boolean bound = false;
        try {
            // Flag 1 is Context.BIND_AUTO_CREATE; a false return means no binding, and the
            // listener gets null.
            bound = context.bindService(intent2, connection, 1);
            if (!bound) {
                multiPurposeListener.handleOaid(null);
            } else {
                // Waits up to five seconds for the service binder, then queries the id over it
                multiPurposeListener.handleOaid(CommonUtils.transactForString((IBinder) linkedBlockingQueue.poll(5L, TimeUnit.SECONDS), "com.bun.lib.MsaIdInterface", 1));
            }
        } catch (Throwable th) {
            th.printStackTrace();
            multiPurposeListener.handleOaid(null);
        } finally {
            // Unbinds only after a successful bind; errors from unbinding are ignored.
            if (bound) {
                try {
                    context.unbindService(connection);
                } catch (Exception e3) {
                }
            }
        }
    }

    @Override
    public final Object convert(Object body) throws IOException {
        // Reads the whole body into one String; ResponseBody.string also closes the body, so it
        // can be read only once.
        return ((ResponseBody) body).string();
    }
}
