/*
 * Drives vertical scrolling and offset translation for one scrollable view. startScroll checks
 * that the view can still scroll in the requested direction and records a starting offset.
 * onAnimationUpdate then takes integer ValueAnimator frames and scrolls by the change since the
 * previous frame. translateViews shifts an inner header, an inner footer or the content itself by
 * a signed offset, and canScrollTop and canScrollBottom combine the enable flags with
 * ScrollBoundaryChecker tests on targetView. findTouchedView picks the scrollable child under a
 * touch point.
 */
package com.norvavel.translate;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public final class ScrollUpdateListener implements ScrollContent, ValueAnimator.AnimatorUpdateListener {
    /**
     * Edge tests used by canScrollTop and canScrollBottom.
     */
    public ScrollBoundaryChecker edgeChecker = new ScrollBoundaryChecker();
    public View footerView;
    public View scrollView;
    public boolean bottomEnabled = true;
    public boolean topEnabled = true;
    /**
     * Last integer value applied; onAnimationUpdate scrolls by the difference from it, and
     * startScroll seeds it with the starting value.
     */
    public int scrollOffset = 0;
    public final View contentView;
    /**
     * Optional outer header and footer, null unless assigned; translateViews moves them as well.
     */
    public View headerView;
    public View targetView;

    /**
     * The scroll, content and target roles all start as this same view until they are reassigned.
     */
    public ScrollUpdateListener(@NonNull View view) {
        this.scrollView = view;
        this.contentView = view;
        this.targetView = view;
    }

    /**
     * Children are tested from the last index down, so the topmost drawn child is tried first;
     * with 3 children, indexes 2, 1 and 0 are checked. A hit on a ViewPager or on a non-scrollable
     * child recurses into that child, while a hit on a scrollable child returns it. A
     * non-ViewGroup, or no hit at all, gives defaultView.
     */
    public static View findTouchedView(View view, PointF pointF, View defaultView) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            PointF localPoint = new PointF();
            while (true) {
                int i = childCount - 1;
                if (childCount <= 0) {
                    break;
                }
                View childAt = viewGroup.getChildAt(i);
                if (ScrollViewUtils.isTouchPointInView(viewGroup, childAt, pointF.x, pointF.y, localPoint)) {
                    if ((childAt instanceof ViewPager) || !ScrollViewUtils.isScrollableView(childAt)) {
                        pointF.offset(localPoint.x, localPoint.y);
                        View findTouchedView = findTouchedView(childAt, pointF, defaultView);
                        // Undoing the offset keeps the caller's point in this view's coordinates
                        // after the recursion.
                        pointF.offset(-localPoint.x, -localPoint.y);
                        return findTouchedView;
                    }
                    return childAt;
                }
                childCount = i;
            }
        }
        return defaultView;
    }

    /**
     * A positive translation goes to the inner header and a negative one to the inner footer, each
     * found by id, with -1 meaning none. For example, translation 40 with a header found puts the
     * header at 40 and the content at 0; with no header found, the content itself moves to 40.
     */
    public final void translateViews(int translation, int headerId, int footerId) {
        boolean translated = false;
        View content = this.contentView;
        if (headerId != -1) {
            View header = content.findViewById(headerId);
            if (header != null) {
                if (translation > 0) {
                    header.setTranslationY(translation);
                    translated = true;
                } else if (header.getTranslationY() > 0.0f) {
                    header.setTranslationY(0.0f);
                }
            }
        }
        if (footerId != -1) {
            View footer = content.findViewById(footerId);
            if (footer != null) {
                if (translation < 0) {
                    footer.setTranslationY(translation);
                    translated = true;
                } else if (footer.getTranslationY() < 0.0f) {
                    footer.setTranslationY(0.0f);
                }
            }
        }
        // The content only moves itself when no inner header or footer took the offset
        if (!translated) {
            content.setTranslationY(translation);
        } else {
            content.setTranslationY(0.0f);
        }
        View header = this.headerView;
        // The outer header follows only downward offsets and the outer footer only upward ones;
        // translation -25 puts headerView at 0 and footerView at -25.
        if (header != null) {
            header.setTranslationY(Math.max(0, translation));
        }
        View footer = this.footerView;
        if (footer != null) {
            footer.setTranslationY(Math.min(0, translation));
        }
    }

    /**
     * Returns this with scrollOffset set only when i is nonzero and the view can still scroll that
     * way: a negative i needs canScrollVertically(1) and a positive i needs
     * canScrollVertically(-1); otherwise it returns null. For example, i = -30 on a view that can
     * scroll down stores -30.
     */
    public final ScrollUpdateListener startScroll(int i) {
        if (this.scrollView != null && i != 0) {
            if (i >= 0 || !this.scrollView.canScrollVertically(1)) {
                if (i > 0) {
                    if (!this.scrollView.canScrollVertically(-1)) {
                        return null;
                    }
                } else {
                    return null;
                }
            }
            this.scrollOffset = i;
            return this;
        }
        return null;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        try {
            // The change since the last frame is scaled by the view's vertical scale and truncated
            // to an int; a previous offset of -30 and a frame value of -20 at scale 1 scroll by 10
            // pixels.
            float scaleY = (intValue - this.scrollOffset) * this.scrollView.getScaleY();
            View view = this.scrollView;
            if (view instanceof AbsListView) {
                AbsListView listView = (AbsListView) view;
                float ratio = ScrollViewUtils.ratio;
                listView.scrollListBy((int) scaleY);
            } else {
                view.scrollBy(0, (int) scaleY);
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        this.scrollOffset = intValue;
    }

    /**
     * Each direction needs both its enable flag and the edge checker's test on targetView.
     */
    public final boolean canScrollTop() {
        return this.topEnabled && this.edgeChecker.checkTop(this.targetView);
    }

    public final boolean canScrollBottom() {
        return this.bottomEnabled && this.edgeChecker.checkBottom(this.targetView);
    }
}
