/*
 * Adapts an item counter to the size source interface by returning its current item count on each
 * call.
 */
package com.norvavel.translate;

public final class IntSource implements SizeSource {
    public final BaseRecyclerAdapter delegate;

    public IntSource(ItemCounter itemCounter) {
        this.delegate = itemCounter;
    }

    @Override
    public final int size() {
        return this.delegate.getItemCount();
    }

}
