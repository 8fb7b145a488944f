package com.norvavel.translate;

import android.app.Application;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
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
        // Uses the platform message id, so lookups by android.R.id.message find this view.
        textView.setId(android.R.id.message);
        textView.setGravity(17);
        // ARGB 0xEEFFFFFF, nearly opaque white text; gravity 17 is Gravity.CENTER.
        textView.setTextColor(-285212673);
        // 14sp is converted to pixels here, so the size is set in pixel units (0) to avoid scaling
        // twice.
        textView.setTextSize(0, TypedValue.applyDimension(2, 14.0f, application.getResources().getDisplayMetrics()));

        // Unit 1 is dp, giving 24dp horizontal and 16dp vertical padding.
        int horizontalPadding = (int) TypedValue.applyDimension(1, 24.0f, application.getResources().getDisplayMetrics());
        int verticalPadding = (int) TypedValue.applyDimension(1, 16.0f, application.getResources().getDisplayMetrics());
        textView.setPaddingRelative(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        // -2 is WRAP_CONTENT for both width and height.
        textView.setLayoutParams(new ViewGroup.LayoutParams(-2, -2));

        GradientDrawable drawable = new GradientDrawable();
        // ARGB 0xB3000000 is about 70% opaque black, with 10dp corners and 3dp elevation below.
        drawable.setColor(-1291845632);
        drawable.setCornerRadius(TypedValue.applyDimension(1, 10.0f, application.getResources().getDisplayMetrics()));
        textView.setBackground(drawable);
        textView.setZ(TypedValue.applyDimension(1, 3.0f, application.getResources().getDisplayMetrics()));
        return textView;
    }
}
