/*
 * Classifies the device by manufacturer for a CountProvider, and has a helper that joins three
 * strings.
 */
package com.norvavel.translate;

import android.os.Build;
import android.text.TextUtils;

public final class DeviceTypeProvider implements CountProvider {

    // 0 when the manufacturer is unknown, 1 for emulator vendors, 2 otherwise
    @Override
    public int size() {
        String manufacturer = CommonUtils.toLowerCaseOrNull(Build.MANUFACTURER);
        if (TextUtils.isEmpty(manufacturer)) {
            return 0;
        }
        return manufacturer.contains("genymotion") || manufacturer.contains("netease") ? 1 : 2;
    }

    /**
     * Returns the builder itself, so the caller can append more before calling toString.
     */
    public static StringBuilder concatThree(String prefix, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(middle);
        return builder.append(suffix);
    }
}
