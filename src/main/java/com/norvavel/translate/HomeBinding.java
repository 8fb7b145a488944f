/*
 * A data-binding holder whose views are built in code rather than inflated from XML. inflate
 * creates every view with the inflater's context. It nests four of them in centerContainer and one
 * each in leftContainer and rightContainer, then stacks nine views in a vertical root and attaches
 * the root when asked. It returns a Built instance. The abstract class only stores final
 * references to those views, and Built turns off all binding work, so the fields serve as direct
 * handles and nothing updates the views automatically.
 */
package com.norvavel.translate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.raltevo.simple.widget.HomeRedLottieView;

public abstract class HomeBinding extends ViewDataBinding {
    public static final int VERSION = 0;
    /**
     * The last of centerContainer's four children, placed after footerView.
     */
    @NonNull public final AppCompatTextView countView;
    /**
     * Holds only iconView and is the root's seventh child.
     */
    @NonNull public final LinearLayout leftContainer;
    /**
     * The root's sixth child, holding statusView, actionView, footerView and countView in that
     * order.
     */
    @NonNull public final LinearLayout centerContainer;
    /**
     * Holds only arrowIcon and is the root's eighth child.
     */
    @NonNull public final LinearLayout rightContainer;
    /**
     * The last child of the root, so it sits at the bottom of the vertical stack.
     */
    @NonNull public final HomeRedLottieView lottieView;
    @NonNull public final AppCompatTextView actionView;
    @NonNull public final AppCompatTextView hintView;
    @NonNull public final AppCompatTextView statusView;
    @NonNull public final AppCompatTextView titleView;
    @NonNull public final AppCompatTextView subtitleView;
    @NonNull public final AppCompatTextView footerView;
    /**
     * The first child of the root, so it sits at the top of the stack.
     */
    @NonNull public final AppCompatImageView closeIcon;
    @NonNull public final AppCompatTextView badgeView;
    @NonNull public final AppCompatImageView iconView;
    @NonNull public final AppCompatImageView arrowIcon;

    /**
     * Parameters come in a different order from the field declarations, with titleView first and
     * closeIcon last. Many share a type, so swapping two of the same type still compiles but wires
     * the wrong view.
     */
    public HomeBinding(Object object, View root, AppCompatTextView titleView, AppCompatTextView subtitleView,
                       HomeRedLottieView lottieView, AppCompatTextView hintView,
                       LinearLayout leftContainer, LinearLayout centerContainer,
                       LinearLayout rightContainer, AppCompatTextView statusView, AppCompatTextView countView,
                       AppCompatTextView actionView, AppCompatTextView footerView, AppCompatTextView badgeView,
                       AppCompatImageView iconView, AppCompatImageView arrowIcon, AppCompatImageView closeIcon) {
        // The third argument is ViewDataBinding's local field count; 0 means the binding observes
        // no observable fields.
        super(object, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.lottieView = lottieView;
        this.hintView = hintView;
        this.leftContainer = leftContainer;
        this.centerContainer = centerContainer;
        this.rightContainer = rightContainer;
        this.statusView = statusView;
        this.countView = countView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.badgeView = badgeView;
        this.iconView = iconView;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
    }

    /**
     * The VIP exit dialog's views (VipExitDialogFragment), built in code: close icon, title, price
     * and its unit, original price, countdown row, the two pay rows with their icons, the four
     * detail texts and the animated subscribe button.
     */
    @NonNull
    public static HomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Every view is created with this context, so all of them use its theme and resources.
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        // Vertical, so the root's children stack from top to bottom in the order of the views
        // array below.
        root.setOrientation(LinearLayout.VERTICAL);
        AppCompatImageView closeIcon = new AppCompatImageView(context);
        AppCompatTextView titleView = new AppCompatTextView(context);
        AppCompatTextView badgeView = new AppCompatTextView(context);
        AppCompatTextView hintView = new AppCompatTextView(context);
        AppCompatTextView subtitleView = new AppCompatTextView(context);
        // Keeps LinearLayout's default horizontal orientation, so its four children sit side by
        // side.
        LinearLayout centerContainer = new LinearLayout(context);
        AppCompatTextView statusView = new AppCompatTextView(context);
        AppCompatTextView actionView = new AppCompatTextView(context);
        AppCompatTextView footerView = new AppCompatTextView(context);
        AppCompatTextView countView = new AppCompatTextView(context);
        // The order of these calls sets the left-to-right order: status, action, footer, count.
        centerContainer.addView(statusView);
        centerContainer.addView(actionView);
        centerContainer.addView(footerView);
        centerContainer.addView(countView);
        // Also horizontal by default; it and rightContainer each wrap a single image view.
        LinearLayout leftContainer = new LinearLayout(context);
        AppCompatImageView iconView = new AppCompatImageView(context);
        leftContainer.addView(iconView);
        LinearLayout rightContainer = new LinearLayout(context);
        AppCompatImageView arrowIcon = new AppCompatImageView(context);
        rightContainer.addView(arrowIcon);
        HomeRedLottieView lottieView = new HomeRedLottieView(context);
        // The array order is the on-screen order. No LayoutParams are given, so each child gets
        // the root's default LinearLayout parameters.
        View[] views = {closeIcon, titleView, badgeView, hintView, subtitleView, centerContainer,
                leftContainer, rightContainer, lottieView};
        for (View view : views) {
            root.addView(view);
        }
        // Unlike LayoutInflater, parent is used only for attaching. When attachToParent is false,
        // parent is ignored; when it is true but parent is null, the root comes back unattached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        // The arguments follow the constructor's parameter order, not the order in which the views
        // were created.
        return new Built(root, titleView, subtitleView, lottieView, hintView, leftContainer, centerContainer,
                rightContainer, statusView, countView, actionView, footerView, badgeView, iconView, arrowIcon,
                closeIcon);
    }

    /** The code-built binding: it has no variables, so there is nothing to bind. */
    private static final class Built extends HomeBinding {
        /**
         * Passes null for the binding component; nothing in Built uses one.
         */
        Built(View root, AppCompatTextView titleView, AppCompatTextView subtitleView, HomeRedLottieView lottieView,
              AppCompatTextView hintView, LinearLayout leftContainer, LinearLayout centerContainer,
              LinearLayout rightContainer, AppCompatTextView statusView, AppCompatTextView countView,
              AppCompatTextView actionView, AppCompatTextView footerView, AppCompatTextView badgeView,
              AppCompatImageView iconView, AppCompatImageView arrowIcon, AppCompatImageView closeIcon) {
            super(null, root, titleView, subtitleView, lottieView, hintView, leftContainer, centerContainer,
                    rightContainer, statusView, countView, actionView, footerView, badgeView, iconView, arrowIcon,
                    closeIcon);
        }

        @Override
        public boolean hasPendingBindings() {
            // Returns false, so executePendingBindings has nothing to run.
            return false;
        }

        /**
         * Empty, because there are no bound values to reset or recompute.
         */
        @Override
        public void invalidateAll() {
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Returning false means no observed field change ever triggers a rebind.
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            // Returns false for every id, which tells data binding that the variable is not part
            // of this binding.
            return false;
        }

        /**
         * Empty, because no expressions are bound to the views.
         */
        @Override
        protected void executeBindings() {
        }
    }
}
