/*
 * One page of notices, with its page number and page size.
 */
package com.raltevo.simple.bean

data class NoticeListBean(
    val curPage: Int,
    val pageSize: Int,
    val data: List<NoticeBean>
)
