/*
 * Updates a SingleProductFragment's footer countdown from MyCountDownTimer callbacks: onStart
 * shows "3", each tick shows whole seconds left, and onFinish sets countdownFinished, hides the
 * footer text and shows the arrow image. Each callback rereads presenter.binding and skips any
 * view that is null, so callbacks after the views are gone change nothing.
 */
package com.norvavel.translate;

import android.view.View;
import android.widget.TextView;

import com.base.subscribe.utils.MyCountDownTimer;

public final class SplashCountdownCallback extends MyCountDownTimer.DefaultTimerCallBack {

    public final SingleProductFragment presenter;

    public SplashCountdownCallback(SingleProductFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFinish() {
        SingleProductFragment presenter = this.presenter;
        // The flag is set before the null checks, so it becomes true even when no binding exists.
        presenter.countdownFinished = true;
        SubscribeLottieBinding binding = presenter.binding;
        TextView textView = null;
        if (binding != null) {
            textView = binding.footerText;
        }
        if (textView != null) {
            // The count is hidden and the arrow is shown.
            textView.setVisibility(View.GONE);
        }
        SubscribeLottieBinding currentBinding = presenter.binding;
        View arrowImage = null;
        if (currentBinding != null) {
            arrowImage = currentBinding.arrowImage;
        }
        if (arrowImage != null) {
            arrowImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onStart(long millis) {
        super.onStart(millis);
        SubscribeLottieBinding binding = presenter.binding;
        TextView textView = null;
        if (binding != null) {
            textView = binding.footerText;
        }
        if (textView != null) {
            // The start text is fixed and ignores the millis argument.
            textView.setText("3");
        }
    }

    @Override
    public final void onTick(long millis) {
        SubscribeLottieBinding binding = presenter.binding;
        TextView textView = null;
        if (binding != null) {
            textView = binding.footerText;
        }
        if (textView != null) {
            // Integer division truncates, so 2999 ms left shows "2" and 999 ms shows "0".
            textView.setText(String.valueOf(millis / 1000L));
        }
    }
}
