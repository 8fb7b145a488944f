/* Stand-in for PhotoView's tap listener (PhotoView is not served). */
package com.github.chrisbanes.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
