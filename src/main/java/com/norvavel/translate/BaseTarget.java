package com.norvavel.translate;

/**
 * @param <Z> The resource type that will be transferred to the {@link Target2}.
 */
@Deprecated
public abstract class BaseTarget<Z> implements Target2<Z> {

    /**
     * Final and empty, so subclasses cannot act on destroy.
     */
    @Override
    public final void onDestroy() {
        // Do nothing by default.
    }
}
