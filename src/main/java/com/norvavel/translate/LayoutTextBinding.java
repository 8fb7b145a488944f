/*
 * View binding for a row in a ConstraintLayout holding six text views. bind casts the given root
 * and looks up each child by id.
 */
package com.norvavel.translate;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatTextView actionView;

    public final AppCompatTextView dateView;

    public final AppCompatTextView statusView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView timeView;

    public final AppCompatTextView titleView;

    public LayoutTextBinding(ConstraintLayout rootView,
                             AppCompatTextView actionView,
                             AppCompatTextView dateView,
                             AppCompatTextView statusView,
                             AppCompatTextView subtitleView,
                             AppCompatTextView timeView,
                             AppCompatTextView titleView) {
        this.rootView = rootView;
        this.actionView = actionView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.timeView = timeView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** Binds item_open_record_layout (the SDK's subscription record row): start, end, name, channel, pay time, order. */
    public static LayoutTextBinding bind(View view) {
        // Arguments map by position: actionView gets tvVipRecordTakeEffectTime, dateView
        // tvVipRecordPayTime, statusView tvVipRecordPayWay, subtitleView tvVipRecordMemName,
        // timeView tvVipRecordOrderNum, and titleView tvVipRecordExpireTime. findViewById returns
        // null for an id the layout lacks, so a field can be null and fails only when used. The
        // cast throws if the root is not a ConstraintLayout.
        return new LayoutTextBinding((ConstraintLayout) view,
                view.findViewById(R.id.tvVipRecordTakeEffectTime),
                view.findViewById(R.id.tvVipRecordPayTime),
                view.findViewById(R.id.tvVipRecordPayWay),
                view.findViewById(R.id.tvVipRecordMemName),
                view.findViewById(R.id.tvVipRecordOrderNum),
                view.findViewById(R.id.tvVipRecordExpireTime));
    }
}
