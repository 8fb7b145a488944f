// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: the pay channels a
// product page offers (0 WeChat, 1 Alipay, 5 Huawei).
package com.base.subscribe.bean

data class PayChanelConfig(val supportPayChanelList: List<Int>)
