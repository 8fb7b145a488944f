/*
 * Begins an Android async trace section named str, with i as its cookie.
 */
package com.norvavel.translate;

import android.os.Trace;

public final class TraceSection {
    public static void beginAsyncTrace(int i, String str) {
        Trace.beginAsyncSection(str, i);
    }
}
