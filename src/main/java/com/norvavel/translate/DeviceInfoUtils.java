/*
 * Static helpers that read device properties from system services, the filesystem, system
 * properties and sysfs. Each helper catches its own failures and returns a fallback value instead
 * of throwing, so callers get a string they can use without wrapping the call.
 */
package com.norvavel.translate;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DeviceInfoUtils {

    /**
     * Returns the operator code from TelephonyManager. It returns "" if the service lookup or the
     * call throws.
     */
    public static String getNetworkOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm.getNetworkOperator();
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Returns densityDpi as a decimal string, for example "420". It returns "" when the display
     * metrics cannot be read.
     */
    public static String getDensityDpi(Context context) {
        DisplayMetrics dm = null;
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            dm = new DisplayMetrics();
            display.getMetrics(dm);
        } catch (Exception e) {
        }
        if (null != dm) {
            try {
                return Integer.toString(dm.densityDpi);
            } catch (Exception e) {
            }
        }
        return "";
    }


    /**
     * Total size in bytes of the data partition, returned as a decimal string, or "" on failure.
     */
    public static String getTotalStorage() {
        try {
            File sdcardDir = Environment.getDataDirectory();
            StatFs stat = new StatFs(sdcardDir.getPath());
            // Casting to long before the multiply keeps large volumes from overflowing int. For
            // example, 4096 × 30,000,000 gives 122,880,000,000, which does not fit in an int.
            long sdTotalSize = (long) stat.getBlockSize() * stat.getBlockCount();
            return Long.toString(sdTotalSize);
        } catch (Exception e) {
        }
        return "";
    }


    /**
     * Runs cat on the cid file of mmcblk0 through mmcblk3, four attempts since skip_count + 1 = 4.
     * Every line read is appended with a trailing space. A device that fails or is missing adds
     * nothing, so the result may be "".
     */
    public static String getReadEmmcCid() {

        final int skip_count = 3;
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < skip_count + 1; i++) {
            String cmd = String.format("/system/bin/cat /sys/block/mmcblk%d/device/cid", i);
            Process process = null;
            InputStream inputStream = null;
            InputStreamReader inputStreamReader = null;
            BufferedReader bufferedReader = null;
            try {
                process = Runtime.getRuntime().exec(cmd);
                inputStream = process.getInputStream();
                inputStreamReader = new InputStreamReader(inputStream);
                bufferedReader = new BufferedReader(inputStreamReader);
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    // An empty line ends the reading for that device. Lines after it are ignored.
                    if (line.length() <= 0) {
                        break;
                    }
                    stringBuilder.append(line).append(" ");
                }
            } catch (Exception e) {

            } finally {
                // The finally block runs on success and on failure, so the streams and the child
                // process are released before the next device is tried.
                a02.c(inputStream);
                a02.c(inputStreamReader);
                a02.c(bufferedReader);
                if (process != null) {
                    a02.c(process.getErrorStream());
                    process.destroy();
                }
            }

        }
        return stringBuilder.toString();
    }


    /**
     * Puts the shorter side first, so the string does not depend on orientation. For example,
     * 2340×1080 landscape and 1080×2340 portrait both give "1080*2340".
     */
    public static String getScreenResolution(Context context) {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            String resolution;
            if (dm.widthPixels < dm.heightPixels) {
                resolution = dm.widthPixels + "*" + dm.heightPixels;
            } else {
                resolution = dm.heightPixels + "*" + dm.widthPixels;
            }
            return resolution;
        } catch (Exception e) {
        }
        return "";
    }


    /**
     * Reads the ro.serialno system property through reflection on android.os.SystemProperties.get.
     * It returns "" when reflection fails or the value is empty.
     */
    public static String getSerialNumber() {
        try {
            String serial = "";
            try {
                final Class<?> c = Class.forName("android.os.SystemProperties");
                final Method get = c.getMethod("get", String.class);
                // get is static, so invoke ignores its first argument.
                serial = (String) get.invoke(c, "ro.serialno");
            } catch (ClassNotFoundException | SecurityException | NoSuchMethodException | IllegalArgumentException | IllegalAccessException | InvocationTargetException e) {
            }
            // TextUtils.isEmpty is true for null, so a null property value also becomes "".
            return !TextUtils.isEmpty(serial) ? serial : "";
        } catch (Exception e) {
            return "";
        }
    }


    public static String getMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi.getConnectionInfo();
            // Returns null when there is no connection info, but "" when a call throws. Callers
            // must handle both cases.
            return info == null ? null : info.getMacAddress();
        } catch (Exception e) {
        }
        return "";
    }
}
