package com.norvavel.translate

import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeRecord

/** The record's pay channel as the record lists show it (the pay SDK's name of the channel's app). */
val SubscribeRecord.channelStr: String
    get() = PaySdk.getPayChannelAppName(channel, true)
