/*
 * Reads coroutine scheduler tuning from system properties once, when the class loads, through
 * CoroutineHelper, passing each property a default plus lower and upper bounds. The results are
 * exposed as static fields, along with the default dispatcher and two SchedulerPolicy values.
 */
package com.norvavel.translate;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.JvmField;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Dispatchers;

/**
 * 协程调度器配置
 */
public final class SchedulerConfig {
   @JvmField
   public static final long resolutionNs;
   @JvmField
   public static final int corePoolSize;
   @JvmField
   public static final int maxPoolSize;
   @JvmField
   public static final long keepAliveNs;
   @JvmField
   public static final Dispatchers defaultDispatcher;
   @JvmField
   public static final SchedulerPolicy defaultScheduler;
   @JvmField
   public static final SchedulerPolicy blockingScheduler;

   static {
      String resolutionPropName = "kotlinx.coroutines.scheduler.resolution.ns";
      long defaultResolutionNs = 100000L;
      resolutionNs = CoroutineHelper.INSTANCE.getSystemPropertyLong(resolutionPropName, defaultResolutionNs, 1L, Long.MAX_VALUE);
      // The default core size is the CPU count but never below 2; for example, one CPU gives a
      // default of 2.
      corePoolSize = CoroutineHelper.INSTANCE.getSystemPropertyInt("kotlinx.coroutines.scheduler.core.pool.size", RangesKt.coerceAtLeast(CpuInfo.CPU_COUNT, 2), 1, Integer.MAX_VALUE);
      // The default and the upper bound are the same value, 2097150.
      maxPoolSize = CoroutineHelper.INSTANCE.getSystemPropertyInt("kotlinx.coroutines.scheduler.max.pool.size", 2097150, 1, 2097150);
      // The property is given in seconds and converted, so the default 60 becomes 60,000,000,000
      // nanoseconds.
      keepAliveNs = TimeUnit.SECONDS.toNanos(CoroutineHelper.INSTANCE.getSystemPropertyLong("kotlinx.coroutines.scheduler.keep.alive.sec", 60L, 1L, Long.MAX_VALUE));
      defaultDispatcher = Dispatchers.INSTANCE;
      defaultScheduler = new SchedulerPolicy(0);
      blockingScheduler = new SchedulerPolicy(1);
   }
}
