/*
 * Classifies the device by its lower-cased hardware name and returns the result through the
 * CountProvider size method. The name is checked against a fixed list of hardware names. A helper
 * also appends two strings to a builder and returns the builder's whole text.
 */
package com.norvavel.translate;

import android.os.Build;
import android.text.TextUtils;

public final class EmulatorDetector implements CountProvider {
    public static String concat(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Returns 0 when the hardware name is unknown, 1 for known emulator hardware and 2 otherwise.
     */
    @Override
    public int size() {
        int result = 0;
        String hardware = CommonUtils.toLowerCaseOrNull(Build.HARDWARE);
        if (TextUtils.isEmpty(hardware)) {
            // When Build.HARDWARE is null or empty, the ro.hardware system property is used
            // instead.
            hardware = CommonUtils.toLowerCaseOrNull(CommonUtils.getSystemProperty("ro.hardware"));
        }
        if (!TextUtils.isEmpty(hardware)) {
            // Matching is exact after lower-casing, so a name like goldfish_arm falls to the
            // default branch and returns 2.
            switch (hardware) {
                case "goldfish":
                case "ranchu":
                case "cancro":
                case "vbox86":
                case "nox":
                case "ttvm":
                case "vbox":
                case "intel":
                case "android_x86":
                    result = 1;
                    break;
                default:
                    result = 2;
                    break;
            }
        }
        return result;
    }
}
