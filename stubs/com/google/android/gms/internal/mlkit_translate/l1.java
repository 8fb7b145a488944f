// Stand-in for the unserved ML Kit translate internal com.google.android.gms.internal.mlkit_translate.l1 (not the real SDK).
package com.google.android.gms.internal.mlkit_translate;

/**
 * ML Kit translate's FirebaseMlSdkLogEvent message, the event its loggers hand to a LogEventTransport.
 * Only the type is needed so far; its fields and builder come with the files that build one.
 */
public class l1 {
}
