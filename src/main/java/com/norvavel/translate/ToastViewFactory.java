/*
 * Builds a toast-style TextView in code, with no layout inflation. The text is centered and sized
 * in sp, the padding and corner radius are in dp, and the view has a rounded background and a
 * raised z. The other getters return fixed values.
 */
package com.norvavel.translate;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ToastViewFactory implements ViewFactory<View> {
    @Override
    public final float getAlpha() {
        return 0.0f;
    }

    @Override
    public final int getLayoutId() {
        return 17;
    }

    @Override
    public final float getScale() {
        return 0.0f;
    }

    @Override
    public final int getStyleId() {
        return 0;
    }

    @Override
    public final int getWidthPx() {
        return 0;
    }

    @Override
    public final View createView(Application application) {
        TextView textView = new TextView(application);
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        // ARGB 0xEEFFFFFF, nearly opaque white text.
        textView.setTextColor(-285212673);
        // 14sp is converted to pixels here, so the size is set in pixel units to avoid scaling
        // twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14.0f, application.getResources().getDisplayMetrics()));

        // 24dp horizontal and 16dp vertical padding.
        int horizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, application.getResources().getDisplayMetrics());
        // Casting to int truncates the converted size. At density 2.0, 24dp becomes 48px and 16dp
        // becomes 32px.
        int verticalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0f, application.getResources().getDisplayMetrics());
        // The relative setter applies the horizontal padding to start and end, so it follows
        // right-to-left layouts.
        textView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // A new drawable is created on every call, so views do not share a mutable background.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(-1291845632);
        // The corners use a 10dp radius, which is 20px at density 2.0.
        drawable.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10.0f, application.getResources().getDisplayMetrics()));
        textView.setBackground(drawable);
        // Sets a z of 3dp, which places the view above siblings with a lower z.
        textView.setZ(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3.0f, application.getResources().getDisplayMetrics()));
        return textView;
    }
}
