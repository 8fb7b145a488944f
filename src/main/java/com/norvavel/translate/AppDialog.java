/*
 * Shows a dialog through a shared CustomToast2 helper, running the helper's show task at once on
 * the main thread or posting it to the helper's handler otherwise; cancel is passed straight to
 * the helper.
 */
package com.norvavel.translate;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public final class AppDialog extends DialogBase {
   public final CustomToast2 helper;

   public AppDialog(Application application) {
      this.helper = new CustomToast2(application, this);
   }

   @Override
   public final void show() {
      CustomToast2 toast = this.helper;
      if (!toast.showing) {
         boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
         Runnable showRunnable = toast.showRunnable;
         if (onMainThread) {
            showRunnable.run();
         } else {
            Handler handler = CustomToast2.handler;
            // Removing before posting leaves at most one copy of this task queued when show is
            // called repeatedly off the main thread.
            handler.removeCallbacks(showRunnable);
            handler.post(showRunnable);
         }
      }
   }

   @Override
   public final void cancel() {
      this.helper.cancel();
   }
}
