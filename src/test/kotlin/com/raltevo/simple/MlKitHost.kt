package com.raltevo.simple

import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.mlkit.common.sdkinternal.MlKitContext
import org.robolectric.Robolectric

/**
 * What Android does at process start for the manifest's MlKitInitProvider, which Robolectric does
 * not install: ML Kit's context is set up from the manifest's component registrars. A test's
 * application is new, so the context of an earlier test in this JVM is cleared first, as in a new
 * process (ML Kit refuses a second setup).
 */
object MlKitHost {
    fun start() {
        MlKitContext::class.java.getDeclaredField("zzb").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "com.raltevo.simple.mlkitinitprovider")
    }
}
