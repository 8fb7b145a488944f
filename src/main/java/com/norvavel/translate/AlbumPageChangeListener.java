/*
 * Page-change callback for a ViewPager2 that records the newly selected page index on the owning
 * album result activity, then asks the activity to refresh its page indicator.
 */
package com.norvavel.translate;

import androidx.viewpager2.widget.ViewPager2;

import com.raltevo.simple.module.camera.multiple.MultiAlbumResultActivity;

public final class AlbumPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final MultiAlbumResultActivity activity;

    public AlbumPageChangeListener(MultiAlbumResultActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(final int position) {
        super.onPageSelected(position);
        MultiAlbumResultActivity activity = this.activity;
        // The index is stored before the refresh, so it is already current when
        // updatePageIndicator runs.
        activity.position = position;
        MultiAlbumResultBinding indicator = activity.getBinding();
        // With no binding available the refresh is skipped, but the position is still recorded.
        if (indicator != null) {
            activity.updatePageIndicator(indicator);
        }
    }
}
