package com.norvavel.translate;

import com.bumptech.glide.request.target.Target;

/**
 * @param <Z> The resource type that will be transferred to the {@link Target}.
 */
@Deprecated
public abstract class BaseTarget<Z> implements Target<Z> {

    /**
     * Final and empty, so subclasses cannot act on destroy.
     */
    @Override
    public final void onDestroy() {
        // Do nothing by default.
    }
}
