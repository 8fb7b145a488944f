/*
 * Maps a ViewPager2's current item to an index into the banner adapter's data list.
 */
package com.norvavel.translate;

import androidx.viewpager2.widget.ViewPager2;

public final class CarouselPositionMapper implements ListenerMarker {
    public final BannerAdapterBase adapterHolder;
    public final ViewPager2        viewPager;
    public       PageScrollListener pageHolder;

    public CarouselPositionMapper(ViewPager2 viewPager2, BannerAdapterBase bannerAdapterBase) {

        this.adapterHolder = bannerAdapterBase;
        this.viewPager = viewPager2;
    }

    public final int getRealPosition() {
        // Takes the current item modulo the data size, so item 7 with 3 entries maps to 1. Empty
        // data returns 0, which also avoids a division by zero. adapterHolder must be a
        // BannerAdapter for the casts.
        return ((BannerAdapter) adapterHolder).getData().size() == 0 ? 0 : viewPager.getCurrentItem() % ((BannerAdapter) adapterHolder).getData().size();
    }
}
