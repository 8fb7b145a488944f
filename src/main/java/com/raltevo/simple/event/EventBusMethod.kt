/*
 * Declares the integer codes that identify posted events. The values skip 2 and 7, and no two tags
 * share a value.
 */
package com.raltevo.simple.event

const val TAG_CLOSE_VIP_SINGLE = 1

const val TAG_DOCUMENT_RECORD_DEL = 3

const val TAG_RESET_DOCUMENT_TRANS_STATE = 4

const val TAG_LOGIN_SUC_AND_BUY = 5

const val TAG_CLOSE_PAGE_MULT = 6

/**
 * WxLoginActivity posts this code each time its window gains focus.
 */
const val TAG_CLOSE_VERIFY = 8

const val TAG_ACCESSIBLE_DESTROY_STATE = 9

const val TAG_ACCESSIBLE_SERVICE_CONNECT_STATE = 10

const val TAG_CLOSE_DRAG_OR_FULL_TRANSLATE = 11

const val TAG_CHANGE_AUTO_HIDE_FLOAT_BUTTON_STATUS = 12

const val TAG_HOME_SHOW_HOME_TAB = 13
