/*
 * Forwards every RecyclerView adapter notification, a full change or a ranged insert, remove, move
 * or update with or without payload, to one no-argument callback, so the caller can refresh
 * dependent UI without caring what changed.
 */
package com.norvavel.translate;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Called synchronously from each notification; its return value is ignored.
     */
    public final Function0 onChangedAction;

    /**
     * The argument is stored as a Function0, so IndicatorOrFinishAction must implement that
     * interface.
     */
    public AdapterChangeObserver(IndicatorOrFinishAction indicatorOrFinishAction) {
        this.onChangedAction = indicatorOrFinishAction;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        this.onChangedAction.invoke();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        this.onChangedAction.invoke();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        this.onChangedAction.invoke();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        this.onChangedAction.invoke();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        this.onChangedAction.invoke();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // The base version forwards to the two-argument onItemRangeChanged, which is overridden
        // here, so a payload change runs the callback twice.
        super.onItemRangeChanged(positionStart, itemCount, payload);
        this.onChangedAction.invoke();
    }
}
