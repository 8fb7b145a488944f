/*
 * Resizes content when the soft keyboard opens or closes, running on each global layout. It
 * measures the visible window height of holder.rootView and stops if that equals
 * holder.lastHeight. Otherwise it derives how much of the screen is hidden, sets the content
 * height from that, requests layout and records the new height.
 */
package com.norvavel.translate;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public final class SoftKeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardHolder mHolder;
    public final Activity mActivity;

    public SoftKeyboardLayoutListener(KeyboardHolder holder, Activity activity) {
        mHolder = holder;
        mActivity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        KeyboardHolder holder = mHolder;
        Rect sParserBase = new Rect();
        View mFrament = holder.rootView;
        mFrament.getWindowVisibleDisplayFrame(sParserBase);
        int sParser = sParserBase.bottom - sParserBase.top;
        // Only a change in height does work; requestLayout causes further layout passes, and
        // storing lastHeight at the end makes the next pass stop here.
        boolean heightChanged = sParser != holder.lastHeight;
        if (!heightChanged) {
            return;
        }
        View mToopBar = mFrament;
        Activity context = mActivity;
        int screenHeightInt = CommonUtils.getScreenHeight(context);
        int result = 0;
        int builtIn = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (builtIn > 0) {
            result = context.getResources().getDimensionPixelSize(builtIn);
        }

        // Screen height plus the status bar height, or plus 0 if the status_bar_height dimension
        // is not found.
        int visibleBottom = screenHeightInt + result;
        int status = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (status > 0) {
            result = context.getResources().getDimensionPixelSize(status);
        }

        int currShownHeight = visibleBottom - sParser - result;
        int avg = visibleBottom / 4;
        // Example: screen 2000 and status bar 100 give 2100, and a quarter is 525; a visible
        // height of 1200 leaves 800 hidden, so the keyboard counts as open and the content gets
        // 1300, while a visible 1900 leaves 100, so it gets 2100.
        boolean isOpen = currShownHeight > avg;
        if (isOpen) {
            FrameLayout.LayoutParams paramsToolbar = holder.contentParams;
            paramsToolbar.height = visibleBottom - currShownHeight;
        } else {
            FrameLayout.LayoutParams paramsFragment = holder.contentParams;
            paramsFragment.height = visibleBottom;
        }

        mToopBar.requestLayout();
        holder.lastHeight = sParser;
    }
}
