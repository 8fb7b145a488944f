/*
 * Holds a shared, mutable static PayChanelConfig built from a mutable list containing 0 and 1.
 */
package com.norvavel.translate;

import com.base.subscribe.bean.PayChanelConfig;

import kotlin.collections.CollectionsKt;

public abstract class PayChannelHolder {
    public static PayChanelConfig payChannelConfig = new PayChanelConfig(CollectionsKt.mutableListOf(new Integer[]{0, 1}));
}
