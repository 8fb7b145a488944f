/*
 * Lazily creates one process-wide SignInPreferences backed by a named SharedPreferences file, with
 * creation guarded by a static lock so concurrent callers share the same instance.
 */
package com.norvavel.translate;

import com.google.android.gms.common.internal.Preconditions;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.errorprone.annotations.concurrent.GuardedBy;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
   public static final ReentrantLock staticLock = new ReentrantLock();
   @Nullable
   @GuardedBy("sLk")
   public static SignInPreferences instance;
   public final ReentrantLock instanceLock = new ReentrantLock();
   @GuardedBy("mLk")
   public final SharedPreferences preferences;

   @VisibleForTesting
   public SignInPreferences(Context context) {
      // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
      this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
   }

   @NonNull
   public static SignInPreferences getInstance(@NonNull Context context) {
      // A null context fails here, before the lock is taken.
      Preconditions.checkNotNull(context);
      staticLock.lock();

      SignInPreferences result;
      try {
         if (instance == null) {
            instance = new SignInPreferences(context.getApplicationContext());
         }

         result = instance;
      } finally {
         // Unlocking in finally releases the lock even if construction throws, so later callers
         // are not blocked.
         staticLock.unlock();
      }

      return result;
   }
}
