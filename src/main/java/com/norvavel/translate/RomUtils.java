/*
 * Chooses a device-identifier supplier by probing manufacturer, brand and system properties, then
 * fetches an identifier asynchronously for callers. ensureInitialized runs createSupplier at most
 * once, using double-checked locking on the volatile initialized flag. It stores the result in
 * supplier, or null if creation threw an exception. fetchOaid requires a non-null context and
 * initializes on demand. It then either queues a DispatchRunnable8 on the single-thread executor
 * or hands null straight to the listener when there is no supplier.
 */
package com.norvavel.translate;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class RomUtils {

    /**
     * A single worker thread, so queued fetches run one at a time in the order they were
     * submitted.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Written only inside ensureInitialized. Null means creation failed, and fetchOaid then
     * answers null at once.
     */
    public static volatile DeviceIdSupplier supplier = null;
    /**
     * Volatile so that the unlocked first check in ensureInitialized sees the write made under the
     * lock.
     */
    public static volatile boolean initialized = false;
    public static volatile String cachedOaid = null;
    public static final Object oaidLock = new Object();
    public static boolean fetchStarted = false;
    public static final ArrayList<Object> pendingCallbacks = new ArrayList<>();


    /**
     * Checks run from top to bottom and the first match returns, so order decides the result when
     * a device matches more than one rule. When nothing matches, the last branch returns an
     * OaidHelper.
     */
    public static DeviceIdSupplier createSupplier() {
        // Literal-first equalsIgnoreCase calls cope with a null manufacturer or brand, and a
        // non-empty system property can mark a vendor's OS even when both strings differ.
        if ("XIAOMI".equalsIgnoreCase(DeviceProps.manufacturer)
                || "XIAOMI".equalsIgnoreCase(DeviceProps.brand)
                || "REDMI".equalsIgnoreCase(DeviceProps.brand)
                || "BLACKSHARK".equalsIgnoreCase(DeviceProps.manufacturer)
                || "BLACKSHARK".equalsIgnoreCase(DeviceProps.brand)
                || !TextUtils.isEmpty(DeviceProps.getSystemProperty("ro.miui.ui.version.name"))) {
            return new DefaultOaidSource(1);
        } else if ("vivo".equalsIgnoreCase(DeviceProps.manufacturer)
                || "vivo".equalsIgnoreCase(DeviceProps.brand)
                || !TextUtils.isEmpty(DeviceProps.getSystemProperty("ro.vivo.os.version"))) {
            return new IdentifierProvider(1);
        } else if ("OPPO".equalsIgnoreCase(DeviceProps.manufacturer)
                || "OPPO".equalsIgnoreCase(DeviceProps.brand)
                || "OnePlus".equalsIgnoreCase(DeviceProps.manufacturer)
                || "OnePlus".equalsIgnoreCase(DeviceProps.brand)
                || "realme".equalsIgnoreCase(DeviceProps.manufacturer)
                || "realme".equalsIgnoreCase(DeviceProps.brand)
                || !TextUtils.isEmpty(DeviceProps.getSystemProperty("ro.build.version.opporom"))) {
            return new OppoOaidFetcher();
        } else if ("HUAWEI".equalsIgnoreCase(DeviceProps.manufacturer)
                || "HUAWEI".equalsIgnoreCase(DeviceProps.brand)) {
            return new DefaultOaidSource(0);
        }  else {
            // Huawei devices that report another manufacturer still expose an OS brand
            try {
                // Any Throwable raised here is swallowed, including the one thrown when the class
                // does not exist, and the property checks below then continue.
                Class<?> cl = Class.forName("com.huawei.system.BuildEx");
                Method method = cl.getMethod("getOsBrand");
                Object object = method.invoke(cl);
                // Only a non-empty result selects this supplier; null or an empty string falls
                // through.
                if (object != null && object.toString().length() > 0) {
                    return new DefaultOaidSource(0);
                }
            } catch (Throwable ignore) {
            }

            if (!TextUtils.isEmpty(DeviceProps.getSystemProperty("ro.build.version.emui"))) {
                return new DefaultOaidSource(0);
            } else if ("HONOR".equalsIgnoreCase(DeviceProps.manufacturer)) {
                return new IdentifierProvider(0);
            } else if ("samsung".equalsIgnoreCase(DeviceProps.manufacturer)
                    || "samsung".equalsIgnoreCase(DeviceProps.brand)) {
                return new MiscOaidFetcher(1);
            } else if ("meizu".equalsIgnoreCase(DeviceProps.manufacturer)
                    || "meizu".equalsIgnoreCase(DeviceProps.brand)) {
                return new MeizuOaidFetcher();
            } else if ("NUBIA".equalsIgnoreCase(DeviceProps.manufacturer)
                    || "NUBIA".equalsIgnoreCase(DeviceProps.brand)) {
                return new NubiaOaidFetcher();
            } else if ("LENOVO".equalsIgnoreCase(DeviceProps.manufacturer)
                    || "LENOVO".equalsIgnoreCase(DeviceProps.brand)
                    || "ZUK".equalsIgnoreCase(DeviceProps.brand)) {
                return new MotoOaidFetcher();
            } else if ((DeviceProps.manufacturer != null && DeviceProps.manufacturer.toUpperCase(Locale.US).contains("MOTO"))
                    || (DeviceProps.brand != null && DeviceProps.brand.toUpperCase(Locale.US).contains("MOTO"))
                    || "MOTOROLA".equalsIgnoreCase(DeviceProps.brand)) {
                return new MotoOaidFetcher();
            } else if ("ASUS".equalsIgnoreCase(DeviceProps.manufacturer)
                    || "ASUS".equalsIgnoreCase(DeviceProps.brand)
                    || (DeviceProps.manufacturer != null && DeviceProps.manufacturer.toUpperCase(Locale.US).contains("ASUS"))) {
                return new OaidServiceFetcher(0);
            } else if ((DeviceProps.manufacturer != null && DeviceProps.manufacturer.toUpperCase(Locale.US).contains("COOL"))
                    || (DeviceProps.brand != null && DeviceProps.brand.toUpperCase(Locale.US).contains("COOL"))) {
                return new MiscOaidFetcher(0);
            } else if (!TextUtils.isEmpty(DeviceProps.getSystemProperty("ro.build.uiversion"))) {
                return new OaidServiceFetcher(1);
            } else {
                return new OaidHelper();
            }
        }
    }

    /**
     * Synchronized on the class, which is the same monitor ensureInitialized locks. With no
     * supplier, the listener receives null synchronously on the calling thread; otherwise the work
     * runs later on the executor thread.
     */
    public static synchronized void fetchOaid(Context context, MultiPurposeListener listener) {
        // The context is checked before initialization, so a null context leaves the class state
        // untouched.
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        ensureInitialized();
        if (supplier != null) {
            executor.execute(new DispatchRunnable8(4, context, listener));
        } else {
            listener.handleOaid(null);
        }
    }

    /**
     * The unlocked read lets calls after the first skip the lock. The second read inside the lock
     * stops two threads that both saw false from each creating a supplier.
     */
    public static void ensureInitialized() {
        if (!initialized) {
            synchronized (RomUtils.class) {
                if (!initialized) {
                    try {
                        supplier = createSupplier();
                    } catch (Exception e) {
                        supplier = null;
                    } finally {
                        initialized = true;
                    }
                }
            }
        }
    }
}
