package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the Android SDK's compile-time nullness marker (android.jar carries it, android-all
 * and the served androidx.annotation don't); not the real SDK class.
 */
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
