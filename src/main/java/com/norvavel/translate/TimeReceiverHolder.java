/*
 * Counts down a stored counter by the minutes that pass. The receiver compares minutes since boot
 * with the stamp it saved last time, saves the new stamp, and subtracts the gap from the counter
 * under getPrefKey. timeRunnable runs the same logic and re-posts itself every 60 seconds.
 */
package com.norvavel.translate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

public final class TimeReceiverHolder {
    public static volatile TimeReceiverHolder instance;
    public final Context context;
    public final BroadcastReceiver timeReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(final Context context, Intent intent) {
            long minutes = SystemClock.elapsedRealtime() / 60000;
            long usedTime = SettingsStore.getInstance(context).getLong("android.{DL6B117B-CBC7-4ac2-8F3C-43C1649DC7LT}" + TimeReceiverHolder.this.context.getPackageName(), -1L);
            // For example, a stamp of 100 and a current value of 103 give a gap of 3. With no
            // stamp, or with a smaller or negative gap (as when elapsedRealtime restarts after a
            // reboot), 1 is charged.
            long moreSize = 1;
            if (usedTime != -1L) {
                moreSize = minutes - usedTime;
                if (moreSize < 1) {
                    moreSize = 1;
                }
            }
            SettingsStore.putLong(minutes, "android.{DL6B117B-CBC7-4ac2-8F3C-43C1649DC7LT}" + TimeReceiverHolder.this.context.getPackageName());
            long remainTime = SettingsStore.getLong(TimeReceiverHolder.this.getPrefKey(), -1L);
            // Only a positive counter is decreased, so it can overshoot once (2 minus 3 gives -1)
            // and then stays there.
            if (remainTime > 0L) {
                SettingsStore.putLong(remainTime - moreSize, TimeReceiverHolder.this.getPrefKey());
            }
        }
    };
    public final Runnable timeRunnable = new Runnable() {
        @Override
        public final void run() {
            // The intent is passed as null, which is harmless because onReceive never reads it.
            TimeReceiverHolder.this.timeReceiver.onReceive(TimeReceiverHolder.this.context, null);
            MainHandler.handler.postDelayed(new RunnableWrapper(TimeReceiverHolder.this.timeRunnable), 60000);
        }
    };

    public TimeReceiverHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    public final String getPrefKey() {
        // Uses a different fixed prefix from the stamp key, plus the package name.
        return TextUtil.concat("android.{DL6B117B-CBC7-4ac2-8F3C-43C1649DC7DL}", this.context.getPackageName());
    }
}
