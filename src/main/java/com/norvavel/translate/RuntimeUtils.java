/*
 * Groups small runtime helpers: a count based on cgroup data, buffer sizes for two size classes,
 * the main-dispatcher factory lookup and a decelerate interpolator.
 */
package com.norvavel.translate;

import android.text.TextUtils;

import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class RuntimeUtils implements Interpolator, CountProvider {
    private static final String CGROUP_PROCESS = "/proc/self/cgroup";

    @Override
    public int size() {
        String cGroupData = null;
        final StringBuilder sb = new StringBuilder();
        // try-with-resources closes the reader. Any exception, including a missing file, leaves
        // cGroupData null and yields 0.
        try (final BufferedReader br = new BufferedReader(new FileReader(CGROUP_PROCESS))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line).append('\n');
            }
            // An empty file is treated like an unreadable one.
            cGroupData = sb.length() > 0 ? sb.toString() : null;
        } catch (Exception ignored) {
        }

        // 0 when the cgroup data is unreadable or names a docker/lxc container
        if (TextUtils.isEmpty(cGroupData)) {
            return 0;
        }
        // Lowering with Locale.US makes the match case-insensitive and independent of the device
        // locale, so a line containing Docker also returns 0.
        final String lower = cGroupData.toLowerCase(Locale.US);
        return !lower.contains("docker") && !lower.contains("lxc") ? 2 : 0;

    }

    /**
     * Maps size class 1 to 256 and 2 to 16384. Only these two values return; any other reaches
     * throw null, which surfaces as a NullPointerException.
     */
    public final static int getSmallBufferSize(final int n2) {
        if (n2 != 1) {
            if (n2 != 2) {
                throw null;
            }
            return 16384;
        }
        return 256;
    }

    /**
     * Uses the same size classes as getSmallBufferSize: 1 gives 65536, 2 gives 1048576, and other
     * values fail the same way.
     */
    public final static int getLargeBufferSize(final int n2) {
        if (n2 != 1) {
            if (n2 != 2) {
                throw null;
            }
            return 1048576;
        }
        return 65536;
    }

    /**
     * Always yields exactly one main-dispatcher factory (R8's form of kotlinx's ServiceLoader
     * lookup: the Android one); a failure creating it becomes a ServiceConfigurationError.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    @Override
    public float getInterpolation(float input) {
        // constraintlayout's "decelerate" easing curve (its Transition's R8-named lambda)
        return (float) Easing.getInterpolator("decelerate").get(input);
    }

}
