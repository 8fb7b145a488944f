package com.raltevo.simple.module.vip.notice

/** The membership notice page (activity_vip_notices): the subscription SDK's MemberNoticeActivity. */
typealias VipNoticesActivity = com.base.subscribe.module.notice.MemberNoticeActivity
