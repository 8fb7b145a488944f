package com.norvavel.translate;

import androidx.annotation.VisibleForTesting;

import java.io.IOException;
import java.security.SecureRandom;

/**
 * A utility class for retrying jobs with an exponential backoff strategy.
 */
public final class ExponentialBackoff {
  /**
   * Index 0 and 1 give two immediate attempts; eleven attempts in all, the last after about 256
   * minutes.
   */
  public static final int[] BACKOFF_MINUTES = {
      0, 0, 1, 2, 4, 8, 16, 32, 64, 128, 256
  };

  /**
   * One shared generator for all retry jitter.
   */
  @VisibleForTesting
  public static final SecureRandom RANDOM = new SecureRandom();

  /**
   * Retries the given job with an exponential backoff strategy.
   *
   * @param job the job to retry.
   * @return true if the job succeeded, false if all retries failed.
   * @throws InterruptedException if the thread is interrupted.
   */
  public static boolean retryWithBackoff(ThrowingCallable job) throws InterruptedException {
    for (int backoff : BACKOFF_MINUTES) {
      if (backoff > 0) {
        // In milliseconds; 2 minutes gives 120000, and 256 minutes gives 15360000, which fits in
        // an int.
        int delay = backoff * 60 * 1000;
        // For 120000 the sleep falls in [60000, 180000).
        int halfDelay = delay / 2;

        // Sleep between halfDelay and delay + halfDelay to avoid all retries at once.
        Thread.sleep(RANDOM.nextInt(delay) + halfDelay);
      }
      try {
        if (job.call()) {
          return true;
        }
      } catch (InterruptedException e) {
        // Propagate the interruption to the caller.
        throw e;
      } catch (TranslateException | IOException e) {
        // A null message becomes the text "null".
        String message = String.valueOf(e.getMessage());
        if (message.length() != 0) {
          "retryWithRandomizedExponentialBackoff: ".concat(message);
        }
      }
    }
    // Reached only after every slot in BACKOFF_MINUTES returned false or threw a caught exception.
    return false;
  }
}
