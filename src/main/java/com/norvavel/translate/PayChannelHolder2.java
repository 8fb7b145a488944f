/*
 * Static, reassignable default PayChanelConfig, built from a mutable list holding 0 and 1.
 */
package com.norvavel.translate;

import com.base.subscribe.bean.PayChanelConfig;

import kotlin.collections.CollectionsKt;

public abstract class PayChannelHolder2 {

    public static PayChanelConfig defaultConfig = new PayChanelConfig(CollectionsKt.mutableListOf(0, 1));
}
