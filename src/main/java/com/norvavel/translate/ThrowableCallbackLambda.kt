/*
 * Runs the optional callback for any Throwable and ignores the error; a null callback does
 * nothing.
 */
package com.norvavel.translate

class ThrowableCallbackLambda(val callback: Function0<Unit>?) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    callback?.invoke()
  }
}
