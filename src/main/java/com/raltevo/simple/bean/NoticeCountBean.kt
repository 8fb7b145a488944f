/*
 * Wraps the number of unread notices in a single field.
 */
package com.raltevo.simple.bean

data class NoticeCountBean(
    val unread: Int
)
