/*
 * Static logging helpers around android.util.Log: every log, debug, error and info call prints
 * only while PhoneLoginHelper.INSTANCE.isLogPrint() is true, using the tag "PhoneLoginHelper" when
 * no tag is given. print always logs at info level under "PaySdk". recordName and recordError add
 * a name to the shared static RecordSet.names set, and flush does nothing.
 */
package com.norvavel.translate;

import android.util.Log;
import com.jywell.phonelogin.PhoneLoginHelper;
import java.util.HashSet;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class PhoneLoginLog {
  public static final RecordSet RECORDER = new RecordSet();

  public static void recordName(String name) {
    // The set is static and shared by all callers, so a name recorded twice is stored only once.
    HashSet names = RecordSet.names;
    if (!names.contains(name)) {
      names.add(name);
    }
  }

  /** Records only the name; the throwable is ignored. */
  public static void recordError(String name, Throwable error) {
    HashSet names = RecordSet.names;
    if (!names.contains(name)) {
      names.add(name);
    }
  }

  public static void flush() {
  }
  /** The phone-login log: prints only while the SDK's log switch (PhoneLoginHelper.isLogPrint) is on. */
  public static final Tagged instance = new Tagged();
  /**
   * lazyOf wraps the already built instance, so reading it runs no initializer.
   */
  public static final Lazy<Tagged> lazyInstance = LazyKt.lazyOf(instance);
  public static final Tagged logger = instance;
  /** Whether the pay SDK's request/response bodies are printed: the phone-login log switch, read once. */
  public static final Lazy<Boolean> enabled = LazyKt.lazy(LogPrintFlagProvider.INSTANCE);
  /**
   * The platform line separator, read once when the class loads.
   */
  public static final String LINE_SEPARATOR = System.lineSeparator();

  public static final class Tagged {
    public void log(String msg) {
      PhoneLoginLog.log("PhoneLoginHelper", msg);
    }
  }

  public static void log(String tag, String msg) {
    if (PhoneLoginHelper.INSTANCE.isLogPrint()) Log.i(tag, msg);
  }

  public static void log(String msg) {
    log("PhoneLoginHelper", msg);
  }

  public static void logDebug(String tag, String msg) {
    if (PhoneLoginHelper.INSTANCE.isLogPrint()) Log.d(tag, msg);
  }

  public static void debug(String msg) {
    logDebug("PhoneLoginHelper", msg);
  }

  public static void logError(String tag, String msg) {
    if (PhoneLoginHelper.INSTANCE.isLogPrint()) Log.e(tag, msg);
  }

  public static void error(String tag, String msg) {
    logError(tag, msg);
  }

  public static void info(String tag, String msg) {
    log(tag, msg);
  }

  public static void info(String msg) {
    log(msg);
  }

  public static void print(String msg) {
    Log.i("PaySdk", msg);
  }
}
