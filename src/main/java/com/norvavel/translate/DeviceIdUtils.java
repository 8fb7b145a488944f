/*
 * Reads device and app identifiers and caches them lazily. Version code, version name, network
 * operator and Android ID go into static AppUtils fields. The Android ID and the OAID are also
 * saved in the "xh_open_id" preferences. getOaid answers at once from a cached or stored value;
 * otherwise it queues callbacks under a lock so that only the first caller starts
 * RomUtils.fetchOaid. Also holds helpers for AppUtils.encryptAes, comparing closed ranges,
 * checking a Dynamite module version and starting a coroutine.
 */
package com.norvavel.translate;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class DeviceIdUtils {
    public static final DeviceIdUtils INSTANCE_A = new DeviceIdUtils();
    public static final DeviceIdUtils INSTANCE_B = new DeviceIdUtils();
    /**
     * Set by the first getPrefs call and reused afterwards, whatever context later calls pass.
     */
    public static SharedPreferences prefs;

    /**
     * 获取App版本代码
     */
    public static String getAppVersionCode(Application context) {
        // On failure the cache becomes an empty string. Later calls see a non-null cache and
        // return it, so a failed lookup is never retried.
        String versionCode = AppUtils.cachedVersion;
        if (versionCode != null) {
            return versionCode;
        } else {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                // versionCode is an int, so for example 42 is cached as "42".
                AppUtils.cachedVersion = String.valueOf(pi.versionCode);
            } catch (Throwable throwable) {
            }
            // 永不为null
            if (AppUtils.cachedVersion == null) {
                AppUtils.cachedVersion = "";
            }
            return AppUtils.cachedVersion;
        }
    }

    /**
     * 获取App版本号
     */
    public static String getAppVersionName(Application context) {
        String s = AppUtils.cachedName;
        if (s != null) {
            return s;
        } else {
            try {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(
                        context.getPackageName(), 0);
                AppUtils.cachedName = pi.versionName;
            } catch (Throwable th) {
                th.printStackTrace();
            }
            // 永不为null
            if (AppUtils.cachedName == null) {
                AppUtils.cachedName = "";
            }
            return AppUtils.cachedName;
        }
    }

    /**
     * 获取Android ID
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String ANDROID_ID = "android_id";
        // Unlike the version getters, this one treats an empty cache as missing, so it keeps
        // looking up until it finds a non-empty value.
        if (!TextUtils.isEmpty(AppUtils.cachedString)) {
            return AppUtils.cachedString;
        }
        // The stored value is tried before the system setting is queried.
        AppUtils.cachedString = getPrefs(context).getString(ANDROID_ID, "");
        if (!TextUtils.isEmpty(AppUtils.cachedString)) {
            return AppUtils.cachedString;
        }
        try {
            if (context != null) {
                // The fetched setting is saved so that later processes find it in preferences at
                // the step above; a null result makes the method return an empty string below.
                AppUtils.cachedString = Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
                getPrefs(context).edit().putString(ANDROID_ID, AppUtils.cachedString).apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 永不返回null
        if (AppUtils.cachedString == null) {
            return "";
        }
        return AppUtils.cachedString;
    }

    /**
     * 请求 OAID，并通过回调返回
     */
    public static void getOaid(Context context, GetOaidCallback callback) {
        // With a null context nothing happens, and the callback is never called.
        if (context != null) {
            if (!TextUtils.isEmpty(RomUtils.cachedOaid)) {
                callback.onGetOaid(RomUtils.cachedOaid);
            } else {
                context = context.getApplicationContext(); // 使用应用上下文
                // 1. 首次检查缓存（无锁）
                RomUtils.cachedOaid = getPrefs(context).getString("oaid", "");
                if (!TextUtils.isEmpty(RomUtils.cachedOaid)) {
                    callback.onGetOaid(RomUtils.cachedOaid);
                } else {
                    // 2. 加锁处理并发请求
                    synchronized (RomUtils.oaidLock) {
                        // 3. 双重缓存检查
                        if (!TextUtils.isEmpty(RomUtils.cachedOaid)) {
                            callback.onGetOaid(RomUtils.cachedOaid);
                            return;
                        }
                        // Re-reads the stored value under the lock in case it changed after the
                        // unlocked read above.
                        RomUtils.cachedOaid = getPrefs(context).getString("oaid", "");
                        if (!TextUtils.isEmpty(RomUtils.cachedOaid)) {
                            callback.onGetOaid(RomUtils.cachedOaid);
                            return;
                        }
                        // 4. 注册回调并处理后续请求
                        if (!RomUtils.fetchStarted) {
                            // Only the caller that sets fetchStarted leaves the lock and starts
                            // the fetch; every later caller queues its callback and returns.
                            RomUtils.fetchStarted = true;  // 标记已开始请求
                            // The starting caller's callback joins the same queue as the later
                            // ones.
                            RomUtils.pendingCallbacks.add(callback);
                        } else {
                            RomUtils.pendingCallbacks.add(callback);
                            return;
                        }
                    }
                    // 5. 执行实际获取（仅首次请求执行）
                    RomUtils.fetchOaid(context, new MultiPurposeListener(context, 4));
                }
            }
        }
    }

    /**
     * 获取移动设备网络运营商
     */
    public static String getNetworkOperator2(Application context) {
        // Same caching pattern as the version getters: once the cache is set, an empty string
        // included, it is returned without another lookup.
        String s = AppUtils.cachedKey;
        if (s != null) {
            return s;
        } else {
            TelephonyManager tm = null;
            try {
                tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // If the telephony service is missing, tm is null; the resulting exception is
                // caught and the cache falls back to an empty string.
                AppUtils.cachedKey = tm.getNetworkOperator();
            } catch (Throwable th) {
                th.printStackTrace();
            }
            // 永不为null
            if (AppUtils.cachedKey == null) {
                AppUtils.cachedKey = "";
            }
            return AppUtils.cachedKey;
        }
    }

    public static String decrypt(String encrypted) {
        // Null or empty input, and any exception from AppUtils.encryptAes, give an empty string.
        if (TextUtils.isEmpty(encrypted)) return "";
        try {
            return AppUtils.encryptAes(encrypted);
        } catch (Exception e) {
            return ""; // 返回空字符串而非 null
        }
    }

    /**
     * 比较区间
     * <p>
     * 返回 -1 表示不在范围内
     * 返回 0 表示尾部落在父区间内，1 表示头部落在父区间内，2 表示包含整个父区间，3 表示为子范围
     * <p>
     * 参数区间为左闭右闭，例如 [0, 5], [5, 5], [5, 6] 等
     */
    public static int compareRanges(final long[] sub, final long[] parent) {
        // Only indexes 0 and 1 of each array are read, as an inclusive start and end.
        long subStart = sub[0];
        long subEnd = sub[1];
        long parentStart = parent[0];
        long parentEnd = parent[1];

        // With parent [0,5]: sub [3,5] gives 3, [4,8] gives 1, [-2,2] gives 0, [-1,9] gives 2, and
        // [6,9] gives -1. A sub equal to the parent gives 3.
        if (subStart >= parentStart) {
            if (subEnd <= parentEnd) {
                return 3; // 子范围完全包含在父范围内
            } else if (subStart <= parentEnd) {
                return 1; // 子范围的头部在父范围内
            } else {
                return -1; // 不在范围内
            }
        } else {
            if (subEnd >= parentEnd) {
                return 2; // 子范围完全包含父范围
            } else if (subEnd >= parentStart) {
                return 0; // 子范围的尾部在父范围内
            } else {
                return -1; // 不在范围内
            }
        }
    }

    public static SharedPreferences getPrefs(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("xh_open_id", Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public static boolean hasModule(@NonNull AtomicReference cache, @NonNull String packageName) {

        // A stored Boolean short-circuits, so the remote version is checked at most once for each
        // cache object after it is set.
        if (cache.get() != null) {
            return ((Boolean) cache.get());
        }

        boolean isLoded;
        Context remoteContext = AppContainer.getInstance().getContext();

        int status = DynamiteModule.getRemoteVersion(remoteContext, packageName);
        // Any remote version above 0 counts as present; 0 or a negative value counts as absent.
        if (status > 0) {
            isLoded = true;
        } else {
            isLoded = false;
        }

        cache.set(isLoded);
        return isLoded;
    }

    public static void startCoroutine(Function2 block, AbstractCoroutine receiver, AbstractCoroutine completion)
    {
        try {
            // Creates the coroutine without an interceptor, wraps it with its context's
            // interceptor, then passes it to CoroutineUtils.dispatch with Unit as the resume
            // value.
            Continuation delegate = IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
            delegate = IntrinsicsKt.intercepted(delegate);
            CoroutineUtils.dispatch(delegate, Unit.INSTANCE, null);
        } catch (Throwable throwable) {
            // A failure during creation or dispatch is reported to completion as a failed result
            // and also rethrown to the caller.
            completion.resumeWith(ResultKt.createFailure(throwable));
            throw throwable;
        }
    }
}
