package com.norvavel.translate;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Picks a device-specific DeviceIdSupplier once and hands lookups to a background executor.
 */
public abstract class RomUtils {

    /**
     * A single thread runs lookups one at a time in submission order.
     */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static volatile DeviceIdSupplier supplier = null;
    public static volatile boolean initialized = false;
    public static volatile String cachedOaid = null;
    public static final Object oaidLock = new Object();
    public static boolean fetchStarted = false;
    public static final ArrayList<Object> pendingCallbacks = new ArrayList<>();


    /**
     * Rules are checked in order and the first match wins, so a device matching several rules gets
     * the earliest. Manufacturer and brand compare case-insensitively. The system-property checks
     * catch devices whose manufacturer or brand strings do not match any name.
     */
    public static DeviceIdSupplier createSupplier() {
        if ("XIAOMI".equalsIgnoreCase(DeviceInfo2.manufacturer)
                || "XIAOMI".equalsIgnoreCase(DeviceInfo2.brand)
                || "REDMI".equalsIgnoreCase(DeviceInfo2.brand)
                || "BLACKSHARK".equalsIgnoreCase(DeviceInfo2.manufacturer)
                || "BLACKSHARK".equalsIgnoreCase(DeviceInfo2.brand)
                || !TextUtils.isEmpty(DeviceInfo2.getSystemProperty("ro.miui.ui.version.name"))) {
            return new DefaultOaidSource(1);
        } else if ("vivo".equalsIgnoreCase(DeviceInfo2.manufacturer)
                || "vivo".equalsIgnoreCase(DeviceInfo2.brand)
                || !TextUtils.isEmpty(DeviceInfo2.getSystemProperty("ro.vivo.os.version"))) {
            return new IdentifierProvider(1);
        } else if ("OPPO".equalsIgnoreCase(DeviceInfo2.manufacturer)
                || "OPPO".equalsIgnoreCase(DeviceInfo2.brand)
                || "OnePlus".equalsIgnoreCase(DeviceInfo2.manufacturer)
                || "OnePlus".equalsIgnoreCase(DeviceInfo2.brand)
                || "realme".equalsIgnoreCase(DeviceInfo2.manufacturer)
                || "realme".equalsIgnoreCase(DeviceInfo2.brand)
                || !TextUtils.isEmpty(DeviceInfo2.getSystemProperty("ro.build.version.opporom"))) {
            return new OppoOaidFetcher();
        } else if ("HUAWEI".equalsIgnoreCase(DeviceInfo2.manufacturer)
                || "HUAWEI".equalsIgnoreCase(DeviceInfo2.brand)) {
            return new DefaultOaidSource(0);
        }  else {
            // Huawei devices that report another manufacturer still expose an OS brand
            try {
                // Any reflection failure, including a missing class, is swallowed and falls
                // through to the property checks below.
                Class<?> cl = Class.forName("com.huawei.system.BuildEx");
                Method method = cl.getMethod("getOsBrand");
                Object object = method.invoke(cl);
                if (object != null && object.toString().length() > 0) {
                    return new DefaultOaidSource(0);
                }
            } catch (Throwable ignore) {
            }

            if (!TextUtils.isEmpty(DeviceInfo2.getSystemProperty("ro.build.version.emui"))) {
                return new DefaultOaidSource(0);
            } else if ("HONOR".equalsIgnoreCase(DeviceInfo2.manufacturer)) {
                return new IdentifierProvider(0);
            } else if ("samsung".equalsIgnoreCase(DeviceInfo2.manufacturer)
                    || "samsung".equalsIgnoreCase(DeviceInfo2.brand)) {
                return new MiscOaidFetcher(1);
            } else if ("meizu".equalsIgnoreCase(DeviceInfo2.manufacturer)
                    || "meizu".equalsIgnoreCase(DeviceInfo2.brand)) {
                return new MeizuOaidFetcher();
            } else if ("NUBIA".equalsIgnoreCase(DeviceInfo2.manufacturer)
                    || "NUBIA".equalsIgnoreCase(DeviceInfo2.brand)) {
                return new MiscUtils3();
            } else if ("LENOVO".equalsIgnoreCase(DeviceInfo2.manufacturer)
                    || "LENOVO".equalsIgnoreCase(DeviceInfo2.brand)
                    || "ZUK".equalsIgnoreCase(DeviceInfo2.brand)) {
                return new MotoOaidFetcher();
            } else if ((DeviceInfo2.manufacturer != null && DeviceInfo2.manufacturer.toUpperCase(Locale.US).contains("MOTO"))
                    || (DeviceInfo2.brand != null && DeviceInfo2.brand.toUpperCase(Locale.US).contains("MOTO"))
                    || "MOTOROLA".equalsIgnoreCase(DeviceInfo2.brand)) {
                return new MotoOaidFetcher();
            } else if ("ASUS".equalsIgnoreCase(DeviceInfo2.manufacturer)
                    || "ASUS".equalsIgnoreCase(DeviceInfo2.brand)
                    || (DeviceInfo2.manufacturer != null && DeviceInfo2.manufacturer.toUpperCase(Locale.US).contains("ASUS"))) {
                return new OaidServiceFetcher(0);
            } else if ((DeviceInfo2.manufacturer != null && DeviceInfo2.manufacturer.toUpperCase(Locale.US).contains("COOL"))
                    || (DeviceInfo2.brand != null && DeviceInfo2.brand.toUpperCase(Locale.US).contains("COOL"))) {
                return new MiscOaidFetcher(0);
            } else if (!TextUtils.isEmpty(DeviceInfo2.getSystemProperty("ro.build.uiversion"))) {
                return new OaidServiceFetcher(1);
            } else {
                // Fallback when no rule matches.
                return new OaidHelper();
            }
        }
    }

    /**
     * Rejects a null context at once. The listener gets null immediately, on the calling thread,
     * when no supplier was found; otherwise the work goes to the executor.
     */
    public static synchronized void fetchOaid(Context context, MultiPurposeListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context must not be null");
        }
        // This static synchronized method holds the RomUtils.class monitor. The block inside
        // ensureInitialized uses the same reentrant monitor, so the nested call does not block.
        ensureInitialized();
        if (supplier != null) {
            executor.execute(new DispatchRunnable8(4, context, listener));
        } else {
            listener.handleOaid(null);
        }
    }

    /**
     * Double-checked initialization. Because initialized is volatile, a fast-path read that sees
     * true also sees the supplier written before it.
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
                        // Set in finally, so a failing createSupplier is never retried and
                        // supplier stays null.
                        initialized = true;
                    }
                }
            }
        }
    }
}
