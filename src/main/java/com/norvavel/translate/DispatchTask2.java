/*
 * A Runnable that, when run, calls loadPlan on the stored loader with the index fixed at
 * construction.
 */
package com.norvavel.translate;

public final class DispatchTask2 implements Runnable {
    public final PromotionPlanLoader loader;
    public final int index;

    public DispatchTask2(PromotionPlanLoader loader, int index) {
        this.loader = loader;
        this.index = index;
    }

    @Override
    public final void run() {
        this.loader.loadPlan(index);
    }
}
