/*
 * Forwards ViewPager2 scroll progress to a banner indicator, converting the pager position into an
 * index within the banner's data list.
 */
package com.norvavel.translate;

import androidx.viewpager2.widget.ViewPager2;

public final class PageScrollListener extends ViewPager2.OnPageChangeCallback {
    public final BannerAdapterBase pagerState;
    public final BannerPageScrollHelper indicator;

    public PageScrollListener(BannerAdapterBase pagerState, BannerPageScrollHelper indicator) {
        this.pagerState = pagerState;
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // pagerState must actually be a BannerAdapter, or the casts below throw
        // ClassCastException.
        BannerAdapterBase state = this.pagerState;
        // Map the (possibly looping) pager position onto the real data index
        int pageIndex = ((BannerAdapter) state).getData().size() == 0 ? 0 : position % ((BannerAdapter) state).getData().size();
        // Example: with 3 data items, position 7 gives 7 % 3 = 1; an empty list gives 0 instead of
        // dividing by zero. The indicator takes the offset first and the index second.
        this.indicator.onPageScrolled(positionOffset, pageIndex);
    }
}
