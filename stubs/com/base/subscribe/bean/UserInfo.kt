// Stand-in for the subscription SDK (com.base.subscribe), not the real SDK: its user is the pay
// SDK's user.
package com.base.subscribe.bean

typealias UserInfo = com.tools.pay.entity.User
