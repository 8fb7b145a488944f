/*
 * Closes the held recognizer when invoked; the passed throwable is ignored.
 */
package com.norvavel.translate

import com.google.mlkit.vision.text.internal.zzn

class CloseRecognizerAction(val recognizer: zzn) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        recognizer.close()
    }
}
