/*
 * On construction, creates a usage logger under the logging name mlkit:natural_language. It also
 * keeps an atomic timestamp that starts at -1.
 */
package com.norvavel.translate;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import java.util.concurrent.atomic.AtomicLong;

public final class NaturalLanguageHelper {
    public final UsageLogger modelClient;
    public final AtomicLong lastTimestamp = new AtomicLong(-1L);

    @VisibleForTesting
    public NaturalLanguageHelper(Context context) {
        LoggingOptions option = LoggingOptions.DEFAULT;
        LoggingOptions.Builder builder = new LoggingOptions.Builder();
        // Only the builder's name reaches the LoggingOptions constructor.
        builder.name = "mlkit:natural_language";
        modelClient = new UsageLogger(context, new LoggingOptions(builder.name));
    }
}
