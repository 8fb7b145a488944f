/*
 * Serves two roles: size reports a device class read from the lowercased ro.build.flavor system
 * property, and window-inset callbacks go unchanged to PlNoSmsFrag.a.
 */
package com.norvavel.translate;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.jywell.phonelogin.page.fragment.PlNoSmsFrag;

public final class EmulatorInsetsListener implements OnApplyWindowInsetsListener, CountProvider {
    /** Classifies the device by its build flavor: 0 when unknown, 1 for an emulator flavor, 2 otherwise. */
    @Override
    public int size() {
        String buildFlavor = CommonUtils.toLowerCaseOrNull(CommonUtils.getSystemProperty("ro.build.flavor"));
        // A missing or empty property returns 0 before any flavor test runs.
        if (TextUtils.isEmpty(buildFlavor)) {
            return 0;
        }

        if (buildFlavor.contains("") || buildFlavor.contains("sdk_gphone")) {
            return 1;
        }

        return 2;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return PlNoSmsFrag.a(v, insets);
    }
}
