/*
 * AdapterDataObserver that forwards each adapter change event to a delegate observer, adding a
 * fixed offset to every position it passes on. onChanged carries no positions and passes through
 * as is. Item counts are never adjusted.
 */
package com.norvavel.translate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public final class PositionOffsetObserver extends RecyclerView.AdapterDataObserver {
    public OffsetCallback callback;

    public final RecyclerView.AdapterDataObserver delegate;
    /**
     * Added to every start, from and to position. Example: with offset 3, an insert of 2 items at
     * 0 reaches the delegate as an insert of 2 items at 3.
     */
    public int offset;

    public PositionOffsetObserver(@NonNull RecyclerView.AdapterDataObserver observer, int offset) {
        this.delegate = observer;
        this.offset = offset;
    }

    public interface OffsetCallback {
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        this.delegate.onItemRangeChanged(positionStart + this.offset, itemCount);
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        this.delegate.onItemRangeChanged(positionStart + this.offset, itemCount, payload);
    }

    @Override
    public final void onChanged() {
        this.delegate.onChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        this.delegate.onItemRangeInserted(positionStart + this.offset, itemCount);
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Both positions of a move shift by the same offset, so the distance between them stays
        // the same; the count is not shifted.
        int offset = this.offset;
        this.delegate.onItemRangeMoved(fromPosition + offset, toPosition + offset, itemCount);
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        this.delegate.onItemRangeRemoved(positionStart + this.offset, itemCount);
    }
}
