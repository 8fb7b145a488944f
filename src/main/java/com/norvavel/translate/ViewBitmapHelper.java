/*
 * Static helpers that set a view's next forward keyboard-navigation cluster and clear
 * BitmapFactory.Options.outConfig.
 */
package com.norvavel.translate;

import android.graphics.BitmapFactory;
import android.view.View;

public final class ViewBitmapHelper {
    public static void setNextClusterForwardId(int nextClusterForwardId, View view) {
        // View.setNextClusterForwardId exists from API level 26.
        view.setNextClusterForwardId(nextClusterForwardId);
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
      options.outConfig = null;
    }
}
