/*
 * Cancellation exception that carries the Job it belongs to. It skips stack capture, and its
 * equality is based on the message, the job and the cause.
 */
package com.norvavel.translate

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

public class e11(
  message: String,
  cause: Throwable?,
  @JvmField @Transient public val a: Job
) : CancellationException(message) {
  init {
    // The cause is attached only when one is given.
    cause?.let { initCause(it) }
  }

  override fun fillInStackTrace(): Throwable {
    // Leaving the stack trace empty avoids the cost of capturing it on every cancellation.
    stackTrace = emptyArray()
    return this
  }

  override fun equals(other: Any?): Boolean {
    return other === this ||
      other is e11 && other.message == message && other.a == a && other.cause == cause
  }

  override fun hashCode(): Int {
    // This combines the same three fields that equals compares, so equal instances hash alike.
    return ((message!!.hashCode() * 31 + a.hashCode()) * 31) + (cause?.hashCode() ?: 0)
  }

  override fun toString(): String {
    return "${super.toString()}; job=$a"
  }
}
