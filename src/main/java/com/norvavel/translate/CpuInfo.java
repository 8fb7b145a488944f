/*
 * Caches the processor count the runtime reports, read once at class load.
 */
package com.norvavel.translate;

public final class CpuInfo {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
